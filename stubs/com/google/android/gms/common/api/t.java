package com.google.android.gms.common.api;

/**
 * Stand-in for a pending result: the callback gets the result once it is there.
 */
public interface t {

    void a(x callback);
}
