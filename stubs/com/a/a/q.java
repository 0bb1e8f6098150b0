package com.a.a;

import android.animation.ObjectAnimator;

/**
 * Stand-in for the animation library's object animator: hands on to
 * android.animation.ObjectAnimator.
 */
public final class q extends a {

    private q(ObjectAnimator animator) {
        super(animator);
    }

    /** Animates the named float property of target through the given values. */
    public static q a(Object target, String property, float... values) {
        return new q(ObjectAnimator.ofFloat(target, property, values));
    }
}
