package com.google.android.gms.games;

/**
 * Stand-in for a games API interface with no members used here.
 */
public interface n {
}
