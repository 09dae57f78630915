/*
 * Same parameters as the favourites callback, but the method names differ, so a class implementing
 * both interfaces must supply separate bodies for each and can tell the two lists apart.
 */
package com.mivorio.dev540689.app550304.Interfaces;

import android.view.View;

public interface OnListFavouriteListener1 {
    void onFavouriteItemsClick1(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, final int position);

    void onFavouriteItemsRemove1(View view, String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath, final int position);
}
