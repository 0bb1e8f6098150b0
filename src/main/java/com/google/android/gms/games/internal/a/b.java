/*
 * Stores an id, passed to c's constructor and kept in b. b(g) casts its argument to c_2 and hands
 * this object and the id to c_2.a, so any other g type throws ClassCastException.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.games.internal.c_2;

class b extends c {

    final a c;
    final String b;

    b(a owner, String achievementId, com.google.android.gms.common.api.p apiClient, String id) {
        super(achievementId, apiClient);
        c = owner;
        b = id;
    }

    public void a(c_2 client) {
        client.a(this, b);
    }

    @Override
    public void b(com.google.android.gms.common.api.g client) {
        a((c_2) client);
    }
}
