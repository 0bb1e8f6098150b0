/*
 * Fades an image in over 250 ms only the first time its URI finishes loading with a bitmap, and
 * later loads of that URI skip the fade. The seen-URI record is a single static synchronized list
 * shared by every instance.
 */
package com.renmevan.mensatest.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class ImageFadeListener extends SimpleImageLoadingListener {

    static final List loadedUris = Collections.synchronizedList(new LinkedList());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap is ignored, and its URI is not recorded as seen.
        if (loadedImage != null) {
            boolean firstDisplay = !loadedUris.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(view, 250);
                loadedUris.add(imageUri);
            }
        }
    }
}
