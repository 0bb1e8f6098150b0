/*
 * Serves as the base for k. a(Status) delegates to c(Status), which wraps the given status in an m
 * that also keeps a reference back to this object.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;

public abstract class l extends com.google.android.gms.games.e {

    protected l(com.google.android.gms.common.api.p apiClient) {
        super(apiClient);
    }

    @Override
    public w a(Status status) {
        return c(status);
    }

    public com.google.android.gms.games.a.b c(Status status) {
        return new m(this, status);
    }
}
