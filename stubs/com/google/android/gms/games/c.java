package com.google.android.gms.games;

import com.google.android.gms.common.api.p;
import com.google.android.gms.games.internal.c_2;

/**
 * Stand-in for the games API entry points (not served here): g is achievements, j leaderboards,
 * a(client) the games service behind a client.
 */
public final class c {

    public static final com.google.android.gms.games.achievement.b g = new com.google.android.gms.games.internal.a.a();

    public static final com.google.android.gms.games.a.a j = new com.google.android.gms.games.internal.a.j();

    public static c_2 a(p apiClient) {
        return apiClient.games();
    }
}
