package com.google.android.gms.games.achievement;

/**
 * Stand-in for an achievement update's result.
 */
public interface c extends com.google.android.gms.common.api.w {
}
