/*
 * Holds four public final values set once by the constructor (a long, two strings and a boolean)
 * and prints them through qu.a under the labels RawScore, FormattedScore, ScoreTag and NewBest.
 */
package com.google.android.gms.games.a;

import com.google.android.gms.internal.qu;

public final class d {

    public final long a;

    public final String b;

    public final String c;

    public final boolean d;

    /**
     * The constructor's scoreTag lands in c, which toString labels ScoreTag.
     */
    public d(long rawScore, String formattedScore, String scoreTag, boolean newBest) {
        a = rawScore;
        b = formattedScore;
        c = scoreTag;
        d = newBest;
    }

    @Override
    public String toString() {
        return qu.a(this).a("RawScore", a).a("FormattedScore", b).a("ScoreTag", c).a("NewBest", d).toString();
    }
}
