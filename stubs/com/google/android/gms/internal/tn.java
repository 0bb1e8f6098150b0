package com.google.android.gms.internal;

/**
 * Stand-in for the Plus API's implementation of plus.a_2 (not served here).
 */
public final class tn implements com.google.android.gms.plus.a_2 {
}
