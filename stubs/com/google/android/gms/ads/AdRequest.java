package com.google.android.gms.ads;

/**
 * Stand-in for an ad request (ads are not served here).
 */
public final class AdRequest {

    public static final class Builder {

        /**
         * Builds an empty request, unlike the library's, which carries targeting.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
