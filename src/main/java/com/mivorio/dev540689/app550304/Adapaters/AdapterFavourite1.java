/*
 * Same row binding as the DatabaseHelper-backed favourites adapter, but it reads from
 * DatabaseHelperFav and reports to OnListFavouriteListener1. Every bind reloads the full
 * favourites list from DatabaseHelperFav and binds the entry at that position. Text goes to the
 * holder's text views and two values are loaded as images through Glide. Taps on the row and on
 * the remove control forward the bind-time values to onFavouriteItemsClick1 and
 * onFavouriteItemsRemove1.
 */
package com.mivorio.dev540689.app550304.Adapaters;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivorio.dev540689.app550304.Adapaters.Holder.HolderListFavourite;
import com.mivorio.dev540689.app550304.Helper.DatabaseHelperFav;
import com.mivorio.dev540689.app550304.Interfaces.OnListFavouriteListener1;
import com.mivorio.dev540689.app550304.Models.AudioFavourite;
import com.mivorio.dev540689.app550304.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.unity3d.services.core.properties.ClientProperties;

import java.util.List;

public class AdapterFavourite1 extends RecyclerView.Adapter<HolderListFavourite> {
    private final Activity activity;
    private final DatabaseHelperFav databaseHelperFav;
    /**
     * Replaced on each bind, so the count below follows the latest DatabaseHelperFav read rather
     * than the constructor argument.
     */
    private List<AudioFavourite> favouriteList;
    /**
     * Null until set; while null, both click handlers do nothing.
     */
    private OnListFavouriteListener1 onListFavouriteListener1;

    public AdapterFavourite1(Activity activity, List<AudioFavourite> favouriteList) {
        this.activity = activity;
        this.favouriteList = favouriteList;
        // Built from the application context of the Activity passed in.
        databaseHelperFav = new DatabaseHelperFav(activity.getApplicationContext());
    }

    @NonNull
    @Override
    public HolderListFavourite onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderListFavourite(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderListFavourite holder, int position) {
        // A full reload per bound row; position must be valid for this list, not only for the one
        // given at construction.
        favouriteList = databaseHelperFav.getFavouriteList();
        final String tracks = favouriteList.get(position).getTrackName();
        final String tracks1 = favouriteList.get(position).getTrackName1();
        final String tracks2 = favouriteList.get(position).getTrackName2();
        final String tracks3 = favouriteList.get(position).getTrackName3();
        final String tracks4 = favouriteList.get(position).getTrackName4();
        final String tracks5 = favouriteList.get(position).getTrackName5();
        final String tracks6 = favouriteList.get(position).getTrackName6();
        final String trackPath = favouriteList.get(position).getTrackPath();
        holder.trackTitle.setText(tracks);
        holder.trackTitle1.setText(tracks1);
        holder.trackTitle2.setText(tracks2);
        holder.trackTitle3.setText(tracks3);
        // tracks4 and tracks6 are not text values here; they are image sources for Glide below.
        holder.trackTitle5.setText(tracks5);

        // The Star1 colour is applied with SRC_ATOP before loading, and the ImageView keeps the
        // filter across Glide's drawable change.
        int fav = ClientProperties.getApplicationContext().getResources().getColor(R.color.Star1);
        holder.trackTitle6.setColorFilter(fav, PorterDuff.Mode.SRC_ATOP);

        // Load failures fall back to R.drawable.progress, and results are cached on disk in both
        // source and decoded form.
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

        // The captured position is the index at bind time; later inserts or removals do not update
        // it until the row is bound again.
        holder.itemView.setOnClickListener(view -> {
            if (onListFavouriteListener1 != null)
                onListFavouriteListener1.onFavouriteItemsClick1(view, tracks, tracks1, tracks2, tracks3,
                        tracks4, tracks5, tracks6, trackPath, position);
        });

        // Removal is only reported, so the listener has to update DatabaseHelperFav and refresh
        // the adapter.
        holder.trackRemove.setOnClickListener(view -> {
            if (onListFavouriteListener1 != null)
                onListFavouriteListener1.onFavouriteItemsRemove1(view, tracks, tracks1, tracks2, tracks3,
                        tracks4, tracks5, tracks6, trackPath, position);
        });
    }

    @Override
    public int getItemCount() {
        return favouriteList.size();
    }

    /**
     * Overwrites the previous listener; null disables both handlers.
     */
    public void setOnListFavouriteListener1(OnListFavouriteListener1 onListFavouriteListener1) {
        this.onListFavouriteListener1 = onListFavouriteListener1;
    }
}
