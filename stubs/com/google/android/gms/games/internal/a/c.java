package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.w;

/**
 * Stand-in for an achievement request: its result carries only the status.
 */
public abstract class c extends com.google.android.gms.games.e {

    protected c(String achievementId, p apiClient) {
        super(apiClient);
    }

    @Override
    public w a(final Status status) {
        return new com.google.android.gms.games.achievement.c() {
            @Override
            public Status b() {
                return status;
            }
        };
    }
}
