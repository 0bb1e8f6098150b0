package com.google.android.gms.internal;

/**
 * Stand-in for the Plus API's implementation of plus.c (not served here).
 */
public final class ts implements com.google.android.gms.plus.c {
}
