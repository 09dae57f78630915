/*
 * A single method builds the activity, waits and drains the main looper, then walks each laid-out
 * row of the track list through the recursive texts helper and draws the decor view into a bitmap
 * for the PNG file.
 */
package com.mivorio.dev540689.app550304;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: starts MainActivity on Robolectric, the host, prints the texts of the
 * rows that show and writes the window to target/screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(500);
        // Running the looper's pending tasks is what lays out the rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView trackList = activity.findViewById(R.id.trackList);
        // getChildCount counts only rows laid out on screen, so items beyond the window are not
        // printed.
        for (int i = 0; i < trackList.getChildCount(); i++) {
            System.out.println("row " + i + ": " + texts(trackList.getChildAt(i)));
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if target does
        // not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }

    private static String texts(View view) {
        // A TextView ends the recursion; the trailing space keeps neighbouring texts apart.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children not VISIBLE are skipped with all their descendants, so a hidden shimmer
                // or lock prints nothing.
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) texts.append(texts(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
