package com.google.android.gms.common.api;

/**
 * Stand-in for an API's client key.
 */
public final class i {
}
