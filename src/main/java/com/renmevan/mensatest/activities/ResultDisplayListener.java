package com.renmevan.mensatest.activities;

class ResultDisplayListener implements com.a.a.b {

	final PlayGameActivity activity;

	ResultDisplayListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void a(final com.a.a.a animation) {
	}

	/**
	 * Only b acts, showing the question before fadeInSet starts; a, c and d do nothing.
	 */
	@Override
	public void b(final com.a.a.a animation) {
		activity.showQuestion();
		// Start the fading set
		activity.fadeInSet.a();
	}

	@Override
	public void c(final com.a.a.a animation) {
	}

	@Override
	public void d(final com.a.a.a animation) {
	}
}
