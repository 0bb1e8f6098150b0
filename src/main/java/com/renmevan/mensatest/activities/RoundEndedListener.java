package com.renmevan.mensatest.activities;

class RoundEndedListener implements com.a.a.b {

	final PlayGameActivity activity;

	RoundEndedListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void a(final com.a.a.a animation) {
	}

	/**
	 * Only b acts, showing the question before starting textFadeInSet; a, c and d do nothing.
	 */
	@Override
	public void b(final com.a.a.a animation) {
		activity.showQuestion();
		// Start the second set
		activity.textFadeInSet.a();
	}

	@Override
	public void c(final com.a.a.a animation) {
	}

	@Override
	public void d(final com.a.a.a animation) {
	}
}
