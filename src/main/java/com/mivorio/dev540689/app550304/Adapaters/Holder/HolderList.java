/*
 * Wraps one row of the track list. The constructor inflates the item_list layout for the given
 * parent and keeps each child view in a public field, so an adapter can fill text, images and
 * click targets on every bind without searching the view tree again.
 */
package com.mivorio.dev540689.app550304.Adapaters.Holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivorio.dev540689.app550304.R;

public class HolderList extends RecyclerView.ViewHolder {
    public TextView trackTitle, trackTitle1, trackTitle2, trackTitle3, trackTitle5;
    public ImageView trackTitle4, trackTitle6, trackFavourite;
    public RelativeLayout Favourite;
    public ConstraintLayout trackPlay, trackLocked;

    public HolderList(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The parent is passed only for its layout parameters; with attachToRoot true, inflate
        // would return the parent instead of the row, and RecyclerView attaches rows itself.
        super(inflater.inflate(R.layout.item_list, viewGroup, false));

        this.trackTitle = itemView.findViewById(R.id.trackTitle);
        this.trackTitle1 = itemView.findViewById(R.id.trackTitle1);
        this.trackTitle2 = itemView.findViewById(R.id.trackTitle2);
        this.trackTitle3 = itemView.findViewById(R.id.trackTitle3);
        this.trackTitle4 = itemView.findViewById(R.id.trackTitle4);
        this.trackTitle5 = itemView.findViewById(R.id.trackTitle5);
        this.trackTitle6 = itemView.findViewById(R.id.trackTitle6);
        this.trackFavourite = itemView.findViewById(R.id.trackFavourite);
        this.Favourite = itemView.findViewById(R.id.Favourite);
        this.trackPlay = itemView.findViewById(R.id.trackPlay);
        this.trackLocked = itemView.findViewById(R.id.trackLocked);
    }
}
