/*
 * Track entry holding seven name strings, a path and three flags; only the constructors set them,
 * since the class has no setters, so each entry is fixed once built.
 */
package com.mivorio.dev540689.app550304.Models;

public class AudioModels {
    private String trackName, trackName1, trackName2, trackName3, trackName4, trackName5, trackName6;
    private String trackPath;
    private boolean locked, isNewTrack, hasNative;

    /**
     * Builds an entry that carries only the flag: every name and the path stay null and locked and
     * isNewTrack stay false, so the track getters on such an entry return null.
     */
    public AudioModels(boolean hasNative) {
        this.hasNative = hasNative;
    }

    /**
     * Sets every track field but never hasNative, so any entry built here reports isHasNative as
     * false.
     */
    public AudioModels(String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, boolean locked, boolean isNewTrack) {
        this.trackName = trackName;
        this.trackName1 = trackName1;
        this.trackName2 = trackName2;
        this.trackName3 = trackName3;
        this.trackName4 = trackName4;
        this.trackName5 = trackName5;
        this.trackName6 = trackName6;
        this.trackPath = trackPath;
        this.locked = locked;
        this.isNewTrack = isNewTrack;
    }

    public String getTrackName() {
        return trackName;
    }
    public String getTrackName1() {
        return trackName1;
    }
    public String getTrackName2() {
        return trackName2;
    }
    public String getTrackName3() {
        return trackName3;
    }
    public String getTrackName4() {
        return trackName4;
    }
    public String getTrackName5() {
        return trackName5;
    }
    public String getTrackName6() {
        return trackName6;
    }
    public String getTrackPath() {
        return trackPath;
    }
    public boolean isLocked() {
        return locked;
    }
    public boolean isNewTrack() {
        return isNewTrack;
    }
    public boolean isHasNative() {
        return hasNative;
    }
}
