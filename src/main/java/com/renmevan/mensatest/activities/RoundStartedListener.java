/*
 * Sets the canAnswer flag that PlayGameActivity shares with its answer handling, once the watched
 * animation ends, so no answer gets through while that animation runs if the flag was cleared
 * first.
 */
package com.renmevan.mensatest.activities;

import com.nineoldandroids.animation.Animator;

class RoundStartedListener implements Animator.AnimatorListener {

	final PlayGameActivity activity;

	RoundStartedListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onAnimationStart(final Animator animation) {
	}

	/**
	 * Answers are accepted again only when the fade ends; start, cancel and repeat leave canAnswer
	 * unchanged.
	 */
	@Override
	public void onAnimationEnd(final Animator animation) {
		activity.canAnswer = true;
	}

	@Override
	public void onAnimationCancel(final Animator animation) {
	}

	@Override
	public void onAnimationRepeat(final Animator animation) {
	}
}
