package com.renmevan.mensatest.activities;

class TimeoutFlagListener implements com.a.a.b {

	final PlayGameActivity activity;

	TimeoutFlagListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void a(final com.a.a.a animation) {
	}

	/**
	 * Answers are accepted again only from b; a, c and d leave canAnswer unchanged.
	 */
	@Override
	public void b(final com.a.a.a animation) {
		activity.canAnswer = true;
	}

	@Override
	public void c(final com.a.a.a animation) {
	}

	@Override
	public void d(final com.a.a.a animation) {
	}
}
