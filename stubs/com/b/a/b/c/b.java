package com.b.a.b.c;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Stand-in for the image loader's fade-in displayer: hands on to Universal Image Loader's.
 */
public final class b {

    public static void a(ImageView view, int durationMillis) {
        FadeInBitmapDisplayer.animate(view, durationMillis);
    }
}
