package com.b.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for the image loader's simple listener: does nothing until a subclass overrides it.
 */
public class c implements a {

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }
}
