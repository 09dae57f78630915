package com.mivorio.dev540689.app550304.Helper;

import android.content.Context;

/**
 * The same favourites as DatabaseHelper, kept in a database of its own.
 */
public class DatabaseHelperFav extends DatabaseHelper {

    public DatabaseHelperFav(Context context) {
        super(context, "favourites_fav.db");
    }
}
