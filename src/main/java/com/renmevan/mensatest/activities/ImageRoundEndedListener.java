/*
 * Reacts only to the end of an animation on PlayGameActivity: the next question is put on screen,
 * and then the activity's shared fadeInSet is started, so the fade always follows the end.
 */
package com.renmevan.mensatest.activities;

import com.nineoldandroids.animation.Animator;

class ImageRoundEndedListener implements Animator.AnimatorListener {

	final PlayGameActivity activity;

	ImageRoundEndedListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onAnimationStart(final Animator animation) {
	}

	/**
	 * Only the end acts, showing the question before fadeInSet starts; start, cancel and repeat do
	 * nothing.
	 */
	@Override
	public void onAnimationEnd(final Animator animation) {
		// Filling in the question first means the fade-in reveals the new question and not the one
		// before it.
		activity.showQuestion();
		// Start the fading set
		activity.fadeInSet.start();
	}

	@Override
	public void onAnimationCancel(final Animator animation) {
	}

	@Override
	public void onAnimationRepeat(final Animator animation) {
	}
}
