package com.b.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Stand-in for the image loader: hands on to Universal Image Loader, which it initialises with
 * the default configuration on first use. Images load off the main thread and show on it.
 */
public final class g_2 {

    private static final g_2 INSTANCE = new g_2();

    public static g_2 a() {
        return INSTANCE;
    }

    public void a(String uri, ImageView view) {
        loader(view).displayImage(uri, view);
    }

    public void a(String uri, ImageView view, d_2 options, final com.b.a.b.f.a listener) {
        loader(view).displayImage(uri, view, options.options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
                listener.a(imageUri, loadedView, loadedImage);
            }
        });
    }

    private static ImageLoader loader(View view) {
        final ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
        }
        return loader;
    }
}
