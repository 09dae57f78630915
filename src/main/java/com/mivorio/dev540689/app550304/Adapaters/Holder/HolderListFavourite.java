/*
 * Wraps one row of the favourites list. It inflates the item_favourite layout without attaching it
 * to the parent and keeps its text views, image views and remove target in public fields, so an
 * adapter can bind each row and handle removal.
 */
package com.mivorio.dev540689.app550304.Adapaters.Holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivorio.dev540689.app550304.R;

public class HolderListFavourite extends RecyclerView.ViewHolder {
    public TextView trackTitle, trackTitle1, trackTitle2, trackTitle3, trackTitle5;
    public ImageView trackTitle4, trackTitle6;
    public RelativeLayout trackRemove;

    public HolderListFavourite(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        super(inflater.inflate(R.layout.item_favourite, viewGroup, false));

        this.trackTitle = itemView.findViewById(R.id.trackTitle);
        this.trackTitle1 = itemView.findViewById(R.id.trackTitle1);
        this.trackTitle4 = itemView.findViewById(R.id.trackTitle4);

        this.trackTitle2 = itemView.findViewById(R.id.trackTitle2);
        this.trackTitle3 = itemView.findViewById(R.id.trackTitle3);
        this.trackTitle5 = itemView.findViewById(R.id.trackTitle5);
        this.trackTitle6 = itemView.findViewById(R.id.trackTitle6);
        // The field trackRemove is looked up under the id trash, so the layout must keep that id
        // or this field ends up null.
        this.trackRemove = itemView.findViewById(R.id.trash);
    }
}
