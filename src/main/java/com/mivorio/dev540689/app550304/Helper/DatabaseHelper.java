/*
 * Persists favourites in one SQLite table, made by onCreate as an autoincrement id plus a TEXT
 * column per name in COLUMNS. Reading, adding and deleting all walk COLUMNS in the same order, so
 * a field's index there is its index in the cursor, the ContentValues and the delete arguments.
 * The protected constructor lets a subclass pick its own database file, while the public one uses
 * favourites.db at version 1.
 */
package com.mivorio.dev540689.app550304.Helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mivorio.dev540689.app550304.Models.AudioFavourite;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores favourite tracks in SQLite, one row each, with the fields of AudioFavourite.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TABLE = "favourites";
    /**
     * The order is a contract: getFavouriteList reads cursor indexes 0 to 7 into AudioFavourite,
     * addFavourite pairs values by index and deleteFavourite binds its arguments in this order, so
     * reordering or adding a column means changing all three.
     */
    private static final String[] COLUMNS = {"trackName", "trackName1", "trackName2", "trackName3",
            "trackName4", "trackName5", "trackName6", "trackPath"};

    public DatabaseHelper(Context context) {
        this(context, "favourites.db");
    }

    protected DatabaseHelper(Context context, String databaseName) {
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The join puts " TEXT, " between names and the final " TEXT" closes the last one, giving
        // "..., trackName TEXT, trackName1 TEXT, ..., trackPath TEXT)".
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + String.join(" TEXT, ", COLUMNS) + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the stored favourites in the order they were added.
     */
    public List<AudioFavourite> getFavouriteList() {
        List<AudioFavourite> favouriteList = new ArrayList<>();
        // Sorting by the autoincrement id gives insertion order, and try-with-resources closes the
        // cursor even if a row fails; an empty table yields an empty list, not null.
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                // These indexes follow the projection, which leaves out id, so index 0 is
                // trackName and 7 is trackPath.
                favouriteList.add(new AudioFavourite(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3), cursor.getString(4),
                        cursor.getString(5), cursor.getString(6), cursor.getString(7)));
            }
        }
        return favouriteList;
    }

    public void addFavourite(String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath) {
        String[] values = {trackName, trackName1, trackName2, trackName3, trackName4, trackName5, trackName6, trackPath};
        ContentValues contentValues = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            contentValues.put(COLUMNS[i], values[i]);
        }
        // No column is unique, so adding the same track twice stores two rows.
        getWritableDatabase().insert(TABLE, null, contentValues);
    }

    /**
     * Removes the favourite whose fields all equal the given ones, and no other.
     */
    public void deleteFavourite(String trackName, String trackName1, String trackName2, String trackName3, String trackName4, String trackName5, String trackName6, String trackPath) {
        // The clause reads "trackName = ? AND trackName1 = ? AND ... AND trackPath = ?", so two
        // identical rows added twice are both removed by one call.
        getWritableDatabase().delete(TABLE, String.join(" = ? AND ", COLUMNS) + " = ?",
                new String[]{trackName, trackName1, trackName2, trackName3, trackName4, trackName5, trackName6, trackPath});
    }
}
