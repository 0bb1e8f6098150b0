package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an interstitial ad (ads are not served here). loadAd reports a loaded ad to the
 * listener later, on the main looper; show() puts a plain dialog in the ad's place, once per load.
 */
public final class InterstitialAd {

    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Every ad unit gets the same stand-in ad. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and no ad unit id is needed; the library throws IllegalStateException
     * when loadAd runs before setAdUnitId.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded && !(context instanceof Activity && ((Activity) context).isFinishing())) {
            loaded = false;
            new AlertDialog.Builder(context).setMessage("Ad").setCancelable(true).show();
        }
    }
}
