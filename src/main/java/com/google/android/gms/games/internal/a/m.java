/*
 * Pairs an owning l with a Status. b() returns that status unchanged, and a() does nothing.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

class m implements com.google.android.gms.games.a.b {

    final l b;
    final Status a;

    m(l owner, Status status) {
        b = owner;
        a = status;
    }

    @Override
    public void a() {
    }

    @Override
    public Status b() {
        return a;
    }
}
