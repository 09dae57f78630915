package com.mivorio.dev540689.app550304.Helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the reward value of each unlocked track, keyed by the track's names.
 */
public class PrefSettings {
    private final SharedPreferences sharedPreferences;

    public PrefSettings(Context context) {
        sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Returns the reward value stored for these names, or -1 when none is stored.
     */
    public int getAudioRewardVideo(String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, int position) {
        return sharedPreferences.getInt(rewardKey(trackName, trackName1, trackName2, trackName3, trackName4, trackName5, trackName6), -1);
    }

    public void setAudioRewardVideo(String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, int position) {
        sharedPreferences.edit().putInt(rewardKey(trackName, trackName1, trackName2, trackName3, trackName4, trackName5, trackName6), position).apply();
    }

    private static String rewardKey(String... names) {
        return "reward:" + String.join("|", names);
    }
}
