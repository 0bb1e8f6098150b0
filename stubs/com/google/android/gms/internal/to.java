package com.google.android.gms.internal;

/**
 * Stand-in for the Plus API's implementation of plus.g (not served here).
 */
public final class to implements com.google.android.gms.plus.g {
}
