/*
 * Binds the main track list, where each AudioModels entry becomes either a native ad row or a
 * track row. An entry is an ad row only when the AdManager reports a native network and the
 * entry's isHasNative flag is set; ad rows are filled by AdManager. A track row is locked when the
 * model is flagged locked and PrefSettings.getAudioRewardVideo does not return the row's position.
 * Locked rows show only the lock and report taps to onPlayListLocked, while unlocked rows offer
 * play and a favourite toggle. Favourite state lives in DatabaseHelper and is matched by track
 * name joined to path, reread on every check.
 */
package com.mivorio.dev540689.app550304.Adapaters;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivorio.dev540689.app550304.AdManager.AdManager;
import com.mivorio.dev540689.app550304.Adapaters.Holder.HolderList;
import com.mivorio.dev540689.app550304.Adapaters.Holder.HolderNative;
import com.mivorio.dev540689.app550304.Helper.DatabaseHelper;
import com.mivorio.dev540689.app550304.Helper.PrefSettings;
import com.mivorio.dev540689.app550304.Helper.Utils;
import com.mivorio.dev540689.app550304.Interfaces.OnPlayListListener;
import com.mivorio.dev540689.app550304.Models.AudioFavourite;
import com.mivorio.dev540689.app550304.Models.AudioModels;
import com.mivorio.dev540689.app550304.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.unity3d.services.core.properties.ClientProperties;

import java.util.List;

public class AdapterList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view types returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int CONTENT_TYPE = 0;
    private static final int AD_TYPE = 1;
    private final List<AudioModels> audioModels;
    private final DatabaseHelper databaseHelper;
    private final PrefSettings prefSettings;
    private final Activity context;
    private final AdManager adManager;
    /**
     * Loaded in the constructor and reloaded before every bookmark check or toggle, so reads
     * always use a fresh database copy.
     */
    private List<AudioFavourite> favouriteList;
    private OnPlayListListener onPlayListListener;

    /**
     * The database helper and preferences are built with the Activity itself, and favourites are
     * read once here.
     */
    public AdapterList(Activity context, List<AudioModels> audioModels, AdManager adManager) {
        this.context = context;
        this.audioModels = audioModels;
        this.adManager = adManager;
        databaseHelper = new DatabaseHelper(context);
        favouriteList = databaseHelper.getFavouriteList();
        prefSettings = new PrefSettings(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            return new HolderNative(LayoutInflater.from(parent.getContext()), parent);
        } else
            return new HolderList(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This is the type the holder was created with, so the cast on either branch matches the
        // holder's class.
        if (holder.getItemViewType() == AD_TYPE) {
            HolderNative holderNative = (HolderNative) holder;
            // If no native network is available at bind time, this call leaves the ad holder
            // unfilled.
            if (adManager.isNativeNetworkAvailable())
                adManager.buildNativeRecyclerview(
                        holderNative.templateView,
                        holderNative.frameLayout,
                        holderNative.shimmer,
                        holderNative.bodyNative);
        } else {
            HolderList holderList = (HolderList) holder;
            // Track rows index audioModels by adapter position directly, because ad rows are
            // entries of the same list, not extra rows inserted between them.
            final String tracks = audioModels.get(position).getTrackName();
            final String tracks1 = audioModels.get(position).getTrackName1();
            final String tracks2 = audioModels.get(position).getTrackName2();
            final String tracks3 = audioModels.get(position).getTrackName3();
            final String tracks4 = audioModels.get(position).getTrackName4();
            final String tracks5 = audioModels.get(position).getTrackName5();
            final String tracks6 = audioModels.get(position).getTrackName6();
            final String trackPath = audioModels.get(position).getTrackPath();
            final boolean locked = audioModels.get(position).isLocked();


            holderList.trackTitle.setText(tracks);
            holderList.trackTitle1.setText(tracks1);
            holderList.trackTitle2.setText(tracks2);
            holderList.trackTitle3.setText(tracks3);

            // SRC_ATOP tints the non-transparent pixels of trackTitle6 with Star1, and the tint
            // survives Glide's drawable swap.
            int fav = ClientProperties.getApplicationContext().getResources().getColor(R.color.Star1);
            holderList.trackTitle6.setColorFilter(fav, PorterDuff.Mode.SRC_ATOP);

            holderList.trackTitle5.setText(tracks5);
            // Both loads cache source and decoded data on disk, and a failed load shows
            // R.drawable.progress.
            Glide.with(context)
                    .load(tracks4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.progress)
                    .into(holderList.trackTitle4);

            Glide.with(context)
                    .load(tracks6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.progress)
                    .into(holderList.trackTitle6);

            // Example: with locked true at position 3, a stored value of 3 gives false (unlocked)
            // and any other value gives true. When locked is false the row is never locked,
            // whatever is stored.
            boolean trackLocked = prefSettings.getAudioRewardVideo(tracks, tracks1, tracks2, tracks3, tracks4, tracks5, tracks6, position) != position && locked;

            // Locked rows hide play and both favourite views, and the whole row becomes the tap
            // target; trackPath is not sent to onPlayListLocked.
            if (trackLocked) {
                holderList.trackLocked.setVisibility(View.VISIBLE);
                holderList.trackFavourite.setVisibility(View.GONE);
                holderList.Favourite.setVisibility(View.GONE);
                holderList.trackPlay.setVisibility(View.GONE);
                holderList.itemView.setOnClickListener(view -> {
                    Utils.setAnimationViews(view);
                    if (onPlayListListener != null)
                        onPlayListListener.onPlayListLocked(view, tracks, tracks1, tracks2, tracks3, tracks4, tracks5, tracks6, position);
                });
            } else {
                holderList.trackLocked.setVisibility(View.GONE);
                // Holders are recycled, so a row-wide listener left by an earlier locked bind must
                // be cleared here.
                holderList.itemView.setOnClickListener(null);
                holderList.trackFavourite.setVisibility(View.VISIBLE);
                holderList.Favourite.setVisibility(View.VISIBLE);
                holderList.trackPlay.setVisibility(View.VISIBLE);
                // Only the play control starts playback on unlocked rows, and it also passes
                // trackPath.
                holderList.trackPlay.setOnClickListener(view -> {
                    Utils.setAnimationViews(view);
                    if (onPlayListListener != null)
                        onPlayListListener.onPlayListItemsClick(view, tracks, tracks1, tracks2, tracks3, tracks4, tracks5, tracks6, trackPath, position);
                });

                // The bookmark state is checked again at tap time, not taken from bind time. The
                // icon is changed on this holder directly and no notify is sent, so other rows are
                // not rebound.
                holderList.trackFavourite.setOnClickListener(view -> {
                    Utils.setAnimationViews(view);
                    if (isBookmarked(tracks, trackPath)) {
                        holderList.trackFavourite.setImageResource(R.drawable.ic_bookmark_items);
                        favouriteList = databaseHelper.getFavouriteList();
                        // A bookmarked track is removed with all eight fields and shown with the
                        // empty bookmark icon.
                        databaseHelper.deleteFavourite(tracks, tracks1, tracks2, tracks3, tracks4, tracks5, tracks6, trackPath);
                        Toast.makeText(context, context.getString(R.string.remove_favourite) + " " + tracks + " " + context.getString(R.string.remove_favourite_from), Toast.LENGTH_SHORT).show();
                    } else {
                        favouriteList = databaseHelper.getFavouriteList();
                        holderList.trackFavourite.setImageResource(R.drawable.ic_bookmarked_items);
                        // A track that is not bookmarked is added with all eight fields and shown
                        // with the filled icon.
                        databaseHelper.addFavourite(tracks, tracks1, tracks2, tracks3, tracks4, tracks5, tracks6, trackPath);
                        Toast.makeText(context, context.getString(R.string.add_favourite) + " " + tracks + " " + context.getString(R.string.add_favourite_to), Toast.LENGTH_SHORT).show();
                    }
                });

                // Both icons are set explicitly because a recycled holder may still show the other
                // state.
                if (isBookmarked(tracks, trackPath)) {
                    holderList.trackFavourite.setImageResource(R.drawable.ic_bookmarked_items);
                } else {
                    holderList.trackFavourite.setImageResource(R.drawable.ic_bookmark_items);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes ad rows, since they are entries of audioModels.
        return audioModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The check runs on every call, so the same position can change type if network
        // availability changes; isHasNative is only read when a network is available.
        return adManager.isNativeNetworkAvailable() && audioModels.get(position).isHasNative() ? AD_TYPE : CONTENT_TYPE;
    }

    /**
     * Scans the whole list from a fresh database read and keeps going after a match, so one check
     * costs a full read. A null list gives false. The key is name plus path, for example "Song"
     * and "/a.mp3" must equal "Song/a.mp3".
     */
    private boolean isBookmarked(String tracks, String tracksPath) {
        favouriteList = databaseHelper.getFavouriteList();
        boolean toggle = false;
        if (favouriteList != null) {
            for (int i = 0; i < favouriteList.size(); i++) {
                if (favouriteList.get(i).getAllFavourite().equals(tracks + tracksPath)) {
                    toggle = true;
                }
            }
        }
        return toggle;
    }

    /**
     * Replaces the previous listener; with null, play and lock taps still animate but notify no
     * one.
     */
    public void setOnPlayListListener(OnPlayListListener onPlayListListener) {
        this.onPlayListListener = onPlayListListener;
    }

}
