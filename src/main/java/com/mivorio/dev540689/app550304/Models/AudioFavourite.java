/*
 * Immutable favourite track record: the constructor stores seven name strings and a path, and from
 * the first name and the path it derives a combined key that getAllFavourite returns.
 */
package com.mivorio.dev540689.app550304.Models;

public class AudioFavourite {

    /**
     * All fields are final, so a record cannot change after construction; favourite is never
     * passed in but always computed.
     */
    private final String trackName, trackName1, trackName2, trackName3, trackName4, trackName5, trackName6, trackPath, favourite;

    public AudioFavourite(String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath) {
        this.trackName = trackName;
        this.trackName1 = trackName1;
        this.trackName2 = trackName2;
        this.trackName3 = trackName3;
        this.trackName4 = trackName4;
        this.trackName5 = trackName5;
        this.trackName6 = trackName6;
        this.trackPath = trackPath;

        // The parts are joined with no separator, so name "Dawn" and path "a/1.mp3" give
        // "Dawna/1.mp3"; a null part appears as the text "null".
        this.favourite = trackName + trackPath;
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
    public String getAllFavourite() {
        return favourite;
    }
}
