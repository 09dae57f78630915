/*
 * Callback for playlist rows: a click passes the view, seven name strings, the path and the
 * position, while the locked variant passes the same but no path.
 */
package com.mivorio.dev540689.app550304.Interfaces;

import android.view.View;

public interface OnPlayListListener {
    void onPlayListItemsClick(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, final int position);
    void onPlayListLocked(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, final int position);
}
