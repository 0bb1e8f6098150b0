package com.google.android.gms.games.internal;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.g;
import com.google.android.gms.games.e;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the games service behind one client (not served here). It keeps in memory the
 * best score submitted to each leaderboard and the achievements revealed so far, and answers from
 * that state: a submitted score answers 0; a reveal answers 0 when it reveals a hidden
 * achievement, and 3003 when the achievement was already revealed, which the app takes as done.
 * The screens' intents carry that state as extras: leaderboard id to best score, and the
 * revealed achievement ids.
 */
public class c_2 implements g {

    public static final String ACTION_LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";
    public static final String ACTION_ACHIEVEMENTS = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";
    public static final String EXTRA_REVEALED = "revealed";

    private final Map<String, Long> bestScores = new HashMap<String, Long>();
    private final ArrayList<String> revealed = new ArrayList<String>();

    /** The leaderboards screen. */
    public Intent f() {
        final Intent intent = new Intent(ACTION_LEADERBOARDS);
        for (Map.Entry<String, Long> score : bestScores.entrySet()) {
            intent.putExtra(score.getKey(), score.getValue().longValue());
        }
        return intent;
    }

    /** The achievements screen. */
    public Intent g() {
        return new Intent(ACTION_ACHIEVEMENTS).putStringArrayListExtra(EXTRA_REVEALED, new ArrayList<String>(revealed));
    }

    /** Submits a score to a leaderboard. */
    public void a(e request, String leaderboardId, long score, String scoreTag) {
        // The score tag is ignored here; the library submits it with the score.
        final Long best = bestScores.get(leaderboardId);
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
        }
        request.deliver(request.a(new Status(0)));
    }

    /** Reveals an achievement. */
    public void a(e request, String achievementId) {
        final boolean wasHidden = !revealed.contains(achievementId);
        if (wasHidden) {
            revealed.add(achievementId);
        }
        request.deliver(request.a(new Status(wasHidden ? 0 : 3003)));
    }
}
