package com.google.android.gms.games.a;

/**
 * Stand-in for a score submission's result; a releases it.
 */
public interface b extends com.google.android.gms.common.api.w {

    void a();
}
