/*
 * Callback pair for favourite list rows: one method for a click and one for removal, each given
 * the row view, seven name strings, the path and the position.
 */
package com.mivorio.dev540689.app550304.Interfaces;

import android.view.View;

public interface OnListFavouriteListener {
    void onFavouriteItemsClick(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, final int position);

    void onFavouriteItemsRemove(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, final int position);
}
