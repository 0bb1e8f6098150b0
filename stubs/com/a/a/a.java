package com.a.a;

import android.animation.Animator;

/**
 * Stand-in for the animation library's animator (the library is not served under this name): it
 * hands each call on to the framework's android.animation.
 */
public abstract class a {

    final Animator animator;

    a(Animator animator) {
        this.animator = animator;
    }

    /** Starts the animation. */
    public void a() {
        animator.start();
    }

    /** Cancels the animation. */
    public void b() {
        animator.cancel();
    }

    /** Sets the duration in milliseconds. */
    public void b(long duration) {
        animator.setDuration(duration);
    }

    /** Adds a listener, told of start (a), end (b), cancel (c) and repeat (d). */
    public void a(final b listener) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.a(a.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b(a.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.c(a.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                listener.d(a.this);
            }
        });
    }
}
