package com.renmevan.mensatest.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class ImageFadeListener extends com.b.a.b.f.c {

    /**
     * Static and synchronized because all listener instances share it and loads may finish on
     * other threads.
     */
    static final List loadedUris = Collections.synchronizedList(new LinkedList());

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap leaves the URI unrecorded, so a later successful load still gets the fade.
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !loadedUris.contains(imageUri);
            if (firstDisplay) {
                com.b.a.b.c.b.a(imageView, 250);
                loadedUris.add(imageUri);
            }
        }
    }
}
