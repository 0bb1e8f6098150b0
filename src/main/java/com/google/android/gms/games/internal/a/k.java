/*
 * Captures a leaderboard id, score and tag, and the tag is null when reached through j's
 * three-argument call. b(g) casts the client to c_2 and forwards this object with those three
 * values in constructor order.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.games.internal.c_2;

class k extends l {

    final j e;
    final String b;
    final long c;
    final String d;

    k(j owner, com.google.android.gms.common.api.p apiClient, String leaderboardId, long score, String scoreTag) {
        super(apiClient);
        e = owner;
        b = leaderboardId;
        c = score;
        d = scoreTag;
    }

    protected void a(c_2 client) {
        client.a(this, b, c, d);
    }

    @Override
    protected void b(com.google.android.gms.common.api.g client) {
        a((c_2) client);
    }
}
