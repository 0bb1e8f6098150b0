/*
 * Declares two calls on a p: one returns an Intent, the other takes an id and a long and returns a
 * t.
 */
package com.google.android.gms.games.a;

import android.content.Intent;

import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;

public interface a {

    Intent a(p apiClient);

    t a(p apiClient, String id, long score);
}
