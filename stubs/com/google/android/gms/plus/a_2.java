package com.google.android.gms.plus;

/**
 * Stand-in for a Plus API interface (not served here) with no members used here.
 */
public interface a_2 {
}
