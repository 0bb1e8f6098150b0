package com.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;

/**
 * Stand-in for the animation library's set: hands on to android.animation.AnimatorSet. Every
 * animation added plays together with the others.
 */
public final class d extends a {

    public d() {
        super(new AnimatorSet());
    }

    public void a(a... items) {
        final Animator[] animators = new Animator[items.length];
        for (int i = 0; i < items.length; i++) {
            animators[i] = items[i].animator;
        }
        ((AnimatorSet) animator).playTogether(animators);
    }
}
