package com.google.android.gms.games.internal.a;

import android.content.Intent;

public final class a implements com.google.android.gms.games.achievement.b {

    @Override
    public Intent a(com.google.android.gms.common.api.p apiClient) {
        return com.google.android.gms.games.c.a(apiClient).g();
    }

    /**
     * achievementId is passed twice: once to the base constructor and once to b's own field.
     */
    @Override
    public com.google.android.gms.common.api.t a(com.google.android.gms.common.api.p apiClient, String achievementId) {
        return apiClient.a(new b(this, achievementId, apiClient, achievementId));
    }
}
