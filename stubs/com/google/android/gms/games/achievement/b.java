package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;

/**
 * Stand-in for the achievements API: the achievements screen, and revealing one achievement.
 */
public interface b {

    Intent a(p apiClient);

    t a(p apiClient, String id);
}
