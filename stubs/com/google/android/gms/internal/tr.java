package com.google.android.gms.internal;

/**
 * Stand-in for the Plus API's implementation of plus.b (not served here).
 */
public final class tr implements com.google.android.gms.plus.b {
}
