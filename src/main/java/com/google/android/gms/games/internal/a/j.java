package com.google.android.gms.games.internal.a;

import android.content.Intent;

public final class j implements com.google.android.gms.games.a.a {

    @Override
    public Intent a(com.google.android.gms.common.api.p apiClient) {
        return com.google.android.gms.games.c.a(apiClient).f();
    }

    /**
     * The three-argument form delegates with a null fourth string, so both overloads share one
     * path.
     */
    @Override
    public com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p apiClient, String packageName, long value) {
        return a(apiClient, packageName, value, null);
    }

    /**
     * The request object keeps every argument until it runs against the client.
     */
    public com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p apiClient, String packageName, long value, String timestamp) {
        return apiClient.a(new k(this, apiClient, packageName, value, timestamp));
    }
}
