package com.google.android.gms.games.internal.a;

import com.google.android.gms.games.internal.c_2;

class b extends c {

    final a c;
    final String b;

    b(a owner, String accountName, com.google.android.gms.common.api.p apiClient, String str) {
        super(accountName, apiClient);
        c = owner;
        b = str;
    }

    /**
     * Forwards this call and the stored string to the c_2 instance.
     */
    public void a(c_2 timeUtils) {
        timeUtils.a(this, b);
    }

    /**
     * The g given here must be a c_2, or the cast throws ClassCastException.
     */
    @Override
    public void b(com.google.android.gms.common.api.g timeUtils) {
        a((c_2) timeUtils);
    }
}
