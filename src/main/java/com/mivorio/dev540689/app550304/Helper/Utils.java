/*
 * Two static helpers: a short fade for tap feedback, and a reader that turns a JSON array in the
 * assets into AudioModels for an OnAssetReaderListener. The reader works synchronously on the
 * calling thread and calls exactly one of the listener's two methods.
 */
package com.mivorio.dev540689.app550304.Helper;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.mivorio.dev540689.app550304.Interfaces.OnAssetReaderListener;
import com.mivorio.dev540689.app550304.Models.AudioModels;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * Fades the tapped view briefly and back.
     */
    public static void setAnimationViews(View view) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0.4f);
        animation.setDuration(100);
        // One repeat in REVERSE plays 0.4 back to 1, so the fade takes 200 ms and ends fully
        // opaque.
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * Reads the tracks of a JSON array in the assets and reports them, or the reason it failed.
     */
    public static void readAssetTracks(Context context, String fileName, OnAssetReaderListener listener) {
        List<AudioModels> audioModelsList = new ArrayList<>();
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Bytes are gathered in 4096-byte chunks and decoded only at the end, so a UTF-8
            // character split across two chunks still decodes whole.
            for (int read; (read = inputStream.read(buffer)) != -1; ) {
                json.write(buffer, 0, read);
            }
            JSONArray tracks = new JSONArray(json.toString("UTF-8"));
            for (int i = 0; i < tracks.length(); i++) {
                JSONObject track = tracks.getJSONObject(i);
                // An entry with hasNative true becomes an ad row and its other fields are ignored;
                // otherwise getString throws for any missing name or path, failing the whole read,
                // while locked and isNewTrack default to false.
                audioModelsList.add(track.optBoolean("hasNative") ? new AudioModels(true)
                        : new AudioModels(track.getString("trackName"), track.getString("trackName1"),
                        track.getString("trackName2"), track.getString("trackName3"), track.getString("trackName4"),
                        track.getString("trackName5"), track.getString("trackName6"), track.getString("trackPath"),
                        track.optBoolean("locked"), track.optBoolean("isNewTrack")));
            }
        } catch (IOException | JSONException e) {
            listener.onListFailed(e.getMessage());
            // Returning here means no partial list is delivered: a bad third entry drops the first
            // two as well.
            return;
        }
        // This sits outside the try, so an exception thrown by the listener itself is not reported
        // as a read failure.
        listener.onAssetsHandleListener(audioModelsList);
    }
}
