package com.b.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for the image loader's loading listener: a is called when an image has loaded.
 */
public interface a {

    void a(String imageUri, View view, Bitmap loadedImage);
}
