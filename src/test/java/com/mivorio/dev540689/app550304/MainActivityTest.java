/*
 * Robolectric tests that drive MainActivity through its real views over the shipped tracks.json.
 * start builds the activity and drains the main looper; row advances the clock and fetches a
 * holder by adapter position; players registers the tone's media info and records each player
 * created. Each test covers one path: the asset list and failure toast, playback and release, the
 * favourite toggle, the two stores, the rewarded unlock, rebinding a locked holder, and the native
 * ad shown or hidden.
 */
package com.mivorio.dev540689.app550304;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivorio.dev540689.app550304.AdManager.AdManager;
import com.mivorio.dev540689.app550304.Adapaters.Holder.HolderList;
import com.mivorio.dev540689.app550304.Adapaters.Holder.HolderListFavourite;
import com.mivorio.dev540689.app550304.Adapaters.Holder.HolderNative;
import com.mivorio.dev540689.app550304.Helper.DatabaseHelper;
import com.mivorio.dev540689.app550304.Helper.DatabaseHelperFav;
import com.mivorio.dev540689.app550304.Helper.PrefSettings;
import com.mivorio.dev540689.app550304.Helper.Utils;
import com.mivorio.dev540689.app550304.Models.AudioFavourite;
import com.unity3d.services.core.properties.ClientProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's jobs, run from MainActivity over the tracks that ship in its assets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Every shipped track points at this raw resource, so stored paths and player data sources are
     * compared against it.
     */
    private static final String TRACK_PATH = "android.resource://com.mivorio.dev540689.app550304/raw/tone";
    /**
     * Fixed by tracks.json: row 2 is the hasNative entry and row 3 the one marked locked, out of
     * five rows in all.
     */
    private static final int AD_ROW = 2, LOCKED_ROW = 3;

    private MainActivity start() {
        // setup runs create, start and resume; the idle then runs posted work such as the
        // RecyclerView layout, so rows exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends RecyclerView.ViewHolder> T row(MainActivity activity, int listId, int position) {
        // Advancing the clock lets layout passes posted by adapter changes run first;
        // findViewHolderForAdapterPosition gives null for a row not laid out, and the unchecked
        // cast lets each caller choose its holder type.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (T) ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position);
    }

    /** Records each MediaPlayer the app creates; the tone's media info lets it play. */
    private static List<MediaPlayer> players(MainActivity activity) {
        // ShadowMediaPlayer can only prepare a source with registered info, here 500 ms long with
        // no preparation delay; without it the player fails to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(TRACK_PATH)), new ShadowMediaPlayer.MediaInfo(500, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is static and fills the list only with players made after this call, so it
        // is set before the taps.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    @Test
    public void trackListShowsTheShippedTracksAndAMissingFileReachesTheToast() {
        MainActivity activity = start();
        HolderList first = row(activity, R.id.trackList, 0);
        assertEquals("Morning Tone", first.trackTitle.getText().toString());
        assertEquals("Studio One", first.trackTitle1.getText().toString());
        assertEquals("Ambient", first.trackTitle5.getText().toString());
        // Five counts the ad row too, not only tracks.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.trackList)).getAdapter().getItemCount());

        // Called directly with the activity as listener, so onListFailed toasts the IOException
        // message, which for a missing asset is the file name.
        Utils.readAssetTracks(activity, "missing.json", activity);
        assertEquals("missing.json", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playTapPlaysTheTrackAndReleasesThePlayerBefore() {
        MainActivity activity = start();
        List<MediaPlayer> players = players(activity);
        HolderList first = row(activity, R.id.trackList, 0);
        first.trackPlay.performClick();
        ((HolderList) row(activity, R.id.trackList, 1)).trackPlay.performClick();

        assertEquals(2, players.size());
        // END is the state a released player reaches, showing play freed the first player before
        // starting the second.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
        assertEquals(DataSource.toDataSource(activity, Uri.parse(TRACK_PATH)), shadowOf(players.get(1)).getDataSource());
    }

    @Test
    public void favouriteControlAddsThenRemoves() {
        MainActivity activity = start();
        HolderList first = row(activity, R.id.trackList, 0);
        // getCreatedFromResId tells which drawable the control shows: the plain bookmark before
        // adding, the filled one after.
        assertEquals(R.drawable.ic_bookmark_items, shadowOf(first.trackFavourite.getDrawable()).getCreatedFromResId());

        first.trackFavourite.performClick();
        assertEquals("Added Morning Tone to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_bookmarked_items, shadowOf(first.trackFavourite.getDrawable()).getCreatedFromResId());
        List<AudioFavourite> favourites = new DatabaseHelper(activity).getFavouriteList();
        assertEquals(1, favourites.size());
        assertEquals("Morning Tone" + TRACK_PATH, favourites.get(0).getAllFavourite());

        first.trackFavourite.performClick();
        assertEquals("Removed Morning Tone from favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_bookmark_items, shadowOf(first.trackFavourite.getDrawable()).getCreatedFromResId());
        // A second tap on the same control deletes the row the first tap added.
        assertTrue(new DatabaseHelper(activity).getFavouriteList().isEmpty());
    }

    @Test
    public void favouritesListBothStoresPlayAndRemoveFromTheirOwnStoreOnly() {
        MainActivity activity = start();
        ((HolderList) row(activity, R.id.trackList, 0)).trackFavourite.performClick();
        ((HolderList) row(activity, R.id.trackList, 1)).trackFavourite.performClick();
        // The second store is written directly, so favouriteList1 gets one entry from its own file
        // while favouriteList has two.
        DatabaseHelperFav databaseHelperFav = new DatabaseHelperFav(activity);
        databaseHelperFav.addFavourite("Noon Tone", "Studio Two", "High Sun", "2025", "", "Minimal", "", TRACK_PATH);

        // Opening the panel runs showFavourites, which reads both stores.
        activity.findViewById(R.id.switchList).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.trackList).getVisibility());
        HolderListFavourite first = row(activity, R.id.favouriteList, 0);
        assertEquals("Morning Tone", first.trackTitle.getText().toString());
        assertEquals("Evening Tone", ((HolderListFavourite) row(activity, R.id.favouriteList, 1)).trackTitle.getText().toString());
        HolderListFavourite other = row(activity, R.id.favouriteList1, 0);
        assertEquals("Noon Tone", other.trackTitle.getText().toString());

        List<MediaPlayer> players = players(activity);
        // A tap on a row of the second list plays through onFavouriteItemsClick1.
        other.itemView.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());

        // Removing from the first list must leave the second store untouched and rebuild the first
        // list with one row.
        first.trackRemove.performClick();
        List<AudioFavourite> favourites = new DatabaseHelper(activity).getFavouriteList();
        assertEquals(1, favourites.size());
        assertEquals("Evening Tone", favourites.get(0).getTrackName());
        assertEquals(1, databaseHelperFav.getFavouriteList().size());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.favouriteList)).getAdapter().getItemCount());

        // The mirror case: the second store empties while the first keeps its remaining row.
        other.trackRemove.performClick();
        assertTrue(databaseHelperFav.getFavouriteList().isEmpty());
        assertEquals(1, new DatabaseHelper(activity).getFavouriteList().size());
    }

    @Test
    public void lockedTrackUnlocksAfterTheRewardedVideo() {
        MainActivity activity = start();
        HolderList locked = row(activity, R.id.trackList, LOCKED_ROW);
        assertEquals(View.VISIBLE, locked.trackLocked.getVisibility());
        assertEquals(View.GONE, locked.trackPlay.getVisibility());

        // A tap on a locked row goes to onPlayListLocked; since showRewardedVideo runs its
        // callback at once, the reward is stored and the row redrawn within this click.
        locked.itemView.performClick();
        // Fetched again because notifyItemChanged may bind the row to another holder.
        HolderList unlocked = row(activity, R.id.trackList, LOCKED_ROW);
        assertEquals(View.GONE, unlocked.trackLocked.getVisibility());
        assertEquals(View.VISIBLE, unlocked.trackPlay.getVisibility());
        assertEquals(View.VISIBLE, unlocked.Favourite.getVisibility());
        assertEquals(View.VISIBLE, unlocked.trackFavourite.getVisibility());
    }

    @Test
    public void onlyAMarkedTrackLocksAndARewardForAnotherPositionKeepsItLocked() {
        // A reward stored with value 1 for the locked track's names, before the activity starts:
        // row 3 still shows the lock, so a reward recorded for another position does not unlock
        // it.
        new PrefSettings(RuntimeEnvironment.getApplication()).setAudioRewardVideo("Night Tone", "Studio Two", "Dark Hours", "2025",
                "android.resource://com.mivorio.dev540689.app550304/drawable/cover", "Drone",
                "android.resource://com.mivorio.dev540689.app550304/drawable/star", 1);
        MainActivity activity = start();
        HolderList locked = row(activity, R.id.trackList, LOCKED_ROW);
        assertEquals(View.VISIBLE, locked.trackLocked.getVisibility());
        assertEquals(View.GONE, ((HolderList) row(activity, R.id.trackList, 0)).trackLocked.getVisibility());

        // A holder that showed the lock, bound again to a track not marked locked, as on recycling.
        ((RecyclerView) activity.findViewById(R.id.trackList)).getAdapter().onBindViewHolder(locked, 0);
        assertEquals(View.GONE, locked.trackLocked.getVisibility());
        assertEquals(View.VISIBLE, locked.Favourite.getVisibility());
        // A tap on that row no longer asks to unlock the track it showed before.
        locked.itemView.performClick();
        // The lookup keys on names only and ignores its position argument, so a value still at 1
        // shows the tap stored no new reward for that track.
        assertEquals(1, new PrefSettings(activity).getAudioRewardVideo("Night Tone", "Studio Two", "Dark Hours", "2025",
                "android.resource://com.mivorio.dev540689.app550304/drawable/cover", "Drone",
                "android.resource://com.mivorio.dev540689.app550304/drawable/star", LOCKED_ROW));
    }

    @Test
    public void nativeEntryShowsTheAdInItsTemplateWithTheShimmerGone() {
        MainActivity activity = start();
        HolderNative ad = row(activity, R.id.trackList, AD_ROW);
        // The template holds exactly one child, the view loadNativeAd returns, a TextView whose
        // text begins with "Ad".
        assertEquals(1, ad.templateView.getChildCount());
        assertTrue(((TextView) ad.templateView.getChildAt(0)).getText().toString().startsWith("Ad"));
        assertEquals(View.VISIBLE, ad.templateView.getVisibility());
        assertEquals(View.GONE, ad.shimmer.getVisibility());
    }

    @Test
    public void noNativeAdHidesTheAdBody() {
        MainActivity activity = start();
        // Constructing AdManager initialises the network again, so the context is cleared after
        // this line; clearing it first would be undone.
        AdManager adManager = new AdManager(activity);
        // Inflated on its own with trackList as parent, not attached to the list.
        HolderNative ad = new HolderNative(activity.getLayoutInflater(), activity.findViewById(R.id.trackList));
        // With no context set, isInitialized is false and loadNativeAd returns null, which is what
        // makes buildNativeRecyclerview hide the ad body.
        ClientProperties.setApplicationContext(null);
        adManager.buildNativeRecyclerview(ad.templateView, ad.frameLayout, ad.shimmer, ad.bodyNative);
        assertEquals(View.GONE, ad.bodyNative.getVisibility());
    }
}
