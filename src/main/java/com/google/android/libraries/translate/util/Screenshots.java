/*
 * Draws an activity's decor view into a bitmap of the same size and writes it as a PNG to one
 * fixed file in the cache folder, so each capture overwrites the last one.
 */
package com.google.android.libraries.translate.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Screenshots of the app's screens, e.g. for feedback.
 */
public final class Screenshots {

    private Screenshots() {
    }

    /** Writes the activity's screen to a PNG file in the cache; gives its path, or null. */
    public static String capture(Context context) {
        // Only an Activity has a window to draw, so any other context gives null.
        if (!(context instanceof Activity)) {
            return null;
        }
        View screen = ((Activity) context).getWindow().getDecorView();
        // A view that has not been laid out yet has zero size, and Bitmap.createBitmap throws for
        // a zero width or height.
        if (screen.getWidth() == 0 || screen.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File(context.getCacheDir(), "screenshot.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        } finally {
            // Frees the bitmap's pixels on every path, after compress has finished.
            bitmap.recycle();
        }
    }
}
