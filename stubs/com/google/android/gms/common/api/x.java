package com.google.android.gms.common.api;

/**
 * Stand-in for a result callback.
 */
public interface x {

    void a(w result);
}
