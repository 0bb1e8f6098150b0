package com.google.android.gms.common.api;

/**
 * Stand-in for an API's client builder.
 */
public interface h {
}
