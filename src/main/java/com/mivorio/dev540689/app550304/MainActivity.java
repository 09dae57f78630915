/*
 * The screen's controller: onCreate builds the ad manager, both favourites stores and the views,
 * then reads tracks.json, whose result returns through onAssetsHandleListener as the list adapter
 * or through onListFailed as a toast. The switch button flips between the track list and the
 * favourites panel, rebuilding both favourites adapters from their stores each time the panel
 * opens. Taps from all three adapters arrive through the listener interfaces and share one
 * MediaPlayer. Locked rows go through a rewarded video whose completion records the unlock in
 * PrefSettings and redraws that row.
 */
package com.mivorio.dev540689.app550304;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivorio.dev540689.app550304.AdManager.AdManager;
import com.mivorio.dev540689.app550304.Adapaters.AdapterFavourite;
import com.mivorio.dev540689.app550304.Adapaters.AdapterFavourite1;
import com.mivorio.dev540689.app550304.Adapaters.AdapterList;
import com.mivorio.dev540689.app550304.Helper.DatabaseHelper;
import com.mivorio.dev540689.app550304.Helper.DatabaseHelperFav;
import com.mivorio.dev540689.app550304.Helper.PrefSettings;
import com.mivorio.dev540689.app550304.Helper.Utils;
import com.mivorio.dev540689.app550304.Interfaces.OnAssetReaderListener;
import com.mivorio.dev540689.app550304.Interfaces.OnListFavouriteListener;
import com.mivorio.dev540689.app550304.Interfaces.OnListFavouriteListener1;
import com.mivorio.dev540689.app550304.Interfaces.OnPlayListListener;
import com.mivorio.dev540689.app550304.Models.AudioModels;

import java.util.List;

/**
 * Shows the tracks from the assets, or the two favourites lists, and plays the track tapped.
 */
public class MainActivity extends Activity implements OnAssetReaderListener, OnPlayListListener,
        OnListFavouriteListener, OnListFavouriteListener1 {
    private AdManager adManager;
    /**
     * Stays null until the asset read succeeds; only taps from this adapter's own rows reach
     * onPlayListLocked, which uses it.
     */
    private AdapterList adapterList;
    private DatabaseHelper databaseHelper;
    private DatabaseHelperFav databaseHelperFav;
    private RecyclerView trackList, favouriteList, favouriteList1;
    private View favourites;
    /**
     * At most one player exists at a time, because play releases this one before replacing it.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // First, as the adapters read their colour through the context the ad network is given.
        adManager = new AdManager(this);
        databaseHelper = new DatabaseHelper(this);
        databaseHelperFav = new DatabaseHelperFav(this);
        trackList = findViewById(R.id.trackList);
        favouriteList = findViewById(R.id.favouriteList);
        favouriteList1 = findViewById(R.id.favouriteList1);
        favourites = findViewById(R.id.favourites);
        findViewById(R.id.switchList).setOnClickListener(view -> {
            // Derived from the panel's current visibility, so each tap flips the two views, and
            // anything but VISIBLE counts as hidden.
            boolean showFavourites = favourites.getVisibility() != View.VISIBLE;
            favourites.setVisibility(showFavourites ? View.VISIBLE : View.GONE);
            trackList.setVisibility(showFavourites ? View.GONE : View.VISIBLE);
            // Rebuilt only on opening; while the panel shows, the remove handlers refresh it
            // themselves.
            if (showFavourites) showFavourites();
        });
        // Comes last because the read is synchronous and its callback sets the adapter on
        // trackList, which must already be found.
        Utils.readAssetTracks(this, "tracks.json", this);
    }

    @Override
    public void onAssetsHandleListener(List<AudioModels> audioModelsList) {
        // The ad manager goes to the adapter so its ad rows can load native ads.
        adapterList = new AdapterList(this, audioModelsList, adManager);
        adapterList.setOnPlayListListener(this);
        trackList.setAdapter(adapterList);
    }

    @Override
    public void onListFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds both favourites lists anew from a fresh read of their stores.
     */
    private void showFavourites() {
        // Each call reads both stores afresh and swaps in new adapters, so no stale rows survive a
        // delete.
        AdapterFavourite adapterFavourite = new AdapterFavourite(this, databaseHelper.getFavouriteList());
        adapterFavourite.setOnListFavouriteListener(this);
        favouriteList.setAdapter(adapterFavourite);
        AdapterFavourite1 adapterFavourite1 = new AdapterFavourite1(this, databaseHelperFav.getFavouriteList());
        adapterFavourite1.setOnListFavouriteListener1(this);
        favouriteList1.setAdapter(adapterFavourite1);
    }

    private void play(String trackPath) {
        // Released first so the old player's resources go before the new one is made.
        if (mediaPlayer != null) mediaPlayer.release();
        // MediaPlayer.create returns null when the source cannot be prepared; the field then stays
        // null and nothing plays.
        mediaPlayer = MediaPlayer.create(this, Uri.parse(trackPath));
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void onPlayListItemsClick(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, int position) {
        // Only the path matters for playback; the names and position go unused.
        play(trackPath);
    }

    @Override
    public void onPlayListLocked(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, int position) {
        // The value stored is the row position, keyed by the seven names without trackPath;
        // notifyItemChanged then rebinds that row so the adapter can show it unlocked.
        adManager.showRewardedVideo(() -> {
            new PrefSettings(this).setAudioRewardVideo(trackName, trackName1, trackName2, trackName3, trackName4, trackName5, trackName6, position);
            adapterList.notifyItemChanged(position);
        });
    }

    @Override
    public void onFavouriteItemsClick(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, int position) {
        play(trackPath);
    }

    @Override
    public void onFavouriteItemsRemove(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, int position) {
        // Deletes from the first store only, matching all eight fields, then rebuilds both lists
        // rather than removing by position.
        databaseHelper.deleteFavourite(trackName, trackName1, trackName2, trackName3, trackName4, trackName5, trackName6, trackPath);
        showFavourites();
    }

    @Override
    public void onFavouriteItemsClick1(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, int position) {
        play(trackPath);
    }

    @Override
    public void onFavouriteItemsRemove1(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, int position) {
        // Same as onFavouriteItemsRemove but against the second store's own database file.
        databaseHelperFav.deleteFavourite(trackName, trackName1, trackName2, trackName3, trackName4, trackName5, trackName6, trackPath);
        showFavourites();
    }
}
