package com.google.android.gms.internal;

/**
 * Stand-in for the Plus API's implementation of plus.h (not served here).
 */
public final class tq implements com.google.android.gms.plus.h {
}
