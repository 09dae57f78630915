/*
 * Shows the saved favourites as HolderListFavourite rows in a RecyclerView and passes row taps and
 * remove taps to an OnListFavouriteListener. Each bind reloads the whole list from DatabaseHelper
 * and reads the row at the given position from that fresh copy. The list given to the constructor
 * only sizes the adapter until the first bind replaces it. Both click handlers capture the values
 * read at bind time, so the listener gets that row's data and its bind-time position.
 */
package com.mivorio.dev540689.app550304.Adapaters;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivorio.dev540689.app550304.Adapaters.Holder.HolderListFavourite;
import com.mivorio.dev540689.app550304.Helper.DatabaseHelper;
import com.mivorio.dev540689.app550304.Interfaces.OnListFavouriteListener;
import com.mivorio.dev540689.app550304.Models.AudioFavourite;
import com.mivorio.dev540689.app550304.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.unity3d.services.core.properties.ClientProperties;

import java.util.List;

public class AdapterFavourite extends RecyclerView.Adapter<HolderListFavourite> {
    private final Activity activity;
    private final DatabaseHelper databaseHelper;
    /**
     * Not final because onBindViewHolder swaps in the database copy, so getItemCount reports the
     * size of whichever list was loaded last.
     */
    private List<AudioFavourite> favouriteList;
    /**
     * Stays null until setOnListFavouriteListener is called, and taps are ignored while it is
     * null.
     */
    private OnListFavouriteListener onListFavouriteListener;

    public AdapterFavourite(Activity activity, List<AudioFavourite> favouriteList) {
        this.activity = activity;
        this.favouriteList = favouriteList;
        // The helper gets the application context, not the Activity.
        databaseHelper = new DatabaseHelper(activity.getApplicationContext());
    }

    @NonNull
    @Override
    public HolderListFavourite onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderListFavourite(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderListFavourite holder, int position) {
        // The row is read from this reloaded list, not the constructor list, so position must also
        // fall inside the database result.
        favouriteList = databaseHelper.getFavouriteList();
        final String tracks = favouriteList.get(position).getTrackName();
        final String tracks1 = favouriteList.get(position).getTrackName1();
        final String tracks2 = favouriteList.get(position).getTrackName2();
        final String tracks3 = favouriteList.get(position).getTrackName3();
        final String tracks4 = favouriteList.get(position).getTrackName4();
        final String tracks5 = favouriteList.get(position).getTrackName5();
        final String tracks6 = favouriteList.get(position).getTrackName6();
        final String trackPath = favouriteList.get(position).getTrackPath();
        // Five values are shown as text, tracks4 and tracks6 go to Glide below, and trackPath is
        // passed only to the listener.
        holder.trackTitle.setText(tracks);
        holder.trackTitle1.setText(tracks1);
        holder.trackTitle2.setText(tracks2);
        holder.trackTitle3.setText(tracks3);
        holder.trackTitle5.setText(tracks5);

        // SRC_ATOP paints the Star1 colour over the non-transparent pixels of trackTitle6.
        // ImageView keeps its colour filter when Glide later swaps the drawable.
        int fav = ClientProperties.getApplicationContext().getResources().getColor(R.color.Star1);
        holder.trackTitle6.setColorFilter(fav, PorterDuff.Mode.SRC_ATOP);

        // DiskCacheStrategy.ALL caches both the source and the decoded result on disk.
        // R.drawable.progress is shown if the load fails.
        Glide.with(activity)
                .load(tracks4)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.progress)
                .into(holder.trackTitle4);

        Glide.with(activity)
                .load(tracks6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.progress)
                .into(holder.trackTitle6);

        // The lambda captures the final locals, so a tap reports the values and the index from
        // this bind, not a live adapter position.
        holder.itemView.setOnClickListener(view -> {
            if (onListFavouriteListener != null)
                onListFavouriteListener.onFavouriteItemsClick(view, tracks, tracks1, tracks2, tracks3,
                        tracks4, tracks5, tracks6, trackPath, position);
        });

        // The adapter deletes nothing itself, so the listener must change the data and notify the
        // adapter.
        holder.trackRemove.setOnClickListener(view -> {
            if (onListFavouriteListener != null)
                onListFavouriteListener.onFavouriteItemsRemove(view, tracks, tracks1, tracks2, tracks3,
                        tracks4, tracks5, tracks6, trackPath, position);
        });
    }

    @Override
    public int getItemCount() {
        return favouriteList.size();
    }

    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void setOnListFavouriteListener(OnListFavouriteListener onListFavouriteListener) {
        this.onListFavouriteListener = onListFavouriteListener;
    }
}
