package com.google.android.gms.common.api;

/**
 * Stand-in for a request's result: b is its status.
 */
public interface w {

    Status b();
}
