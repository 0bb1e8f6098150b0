package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for the image loader's options builder: hands on to Universal Image Loader's builder.
 */
public final class f_2 {

    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Keeps loaded bitmaps in the memory cache. */
    public f_2 b(boolean cacheInMemory) {
        builder.cacheInMemory(cacheInMemory);
        return this;
    }

    /** Clears a recycled view before its new image loads. */
    public f_2 a(boolean resetViewBeforeLoading) {
        builder.resetViewBeforeLoading(resetViewBeforeLoading);
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
