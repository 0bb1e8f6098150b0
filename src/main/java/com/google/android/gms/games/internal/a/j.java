/*
 * Implements interface a. a(p) returns the Intent from f() on c.a(apiClient). The three-argument a
 * forwards to the four-argument form with a null tag, which wraps all values in a k, passes it to
 * apiClient.a and returns that t.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;

public final class j implements com.google.android.gms.games.a.a {

    @Override
    public Intent a(com.google.android.gms.common.api.p apiClient) {
        return com.google.android.gms.games.c.a(apiClient).f();
    }

    @Override
    public com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p apiClient, String leaderboardId, long score) {
        return a(apiClient, leaderboardId, score, null);
    }

    public com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p apiClient, String leaderboardId, long score, String scoreTag) {
        return apiClient.a(new k(this, apiClient, leaderboardId, score, scoreTag));
    }
}
