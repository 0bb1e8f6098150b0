package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener (ads are not served here).
 */
public abstract class AdListener {

    /**
     * The library's listener also has onAdClosed, onAdFailedToLoad and others.
     */
    public void onAdLoaded() {
    }
}
