/*
 * Wraps one p, constructed in setup with this helper as its connection callbacks; onConnected and
 * onConnectionFailed first set connectOnStart and then tell the listener. setup must run before
 * onStart, onStop, beginSignIn or onActivityResult, which use client or listener with no null
 * check; only isSignedIn copes with a null client. connectOnStart decides whether onStart
 * connects: it turns true on success and false on a failure or on a sign-out result.
 */
package com.renmevan.mensatest.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.p;

/**
 * Signs the player in to the games service and keeps the client connected while the activity is
 * started. A player who signed in is connected again on each start; before that, only autoSignIn
 * connects on start. Each attempt is reported to the listener.
 */
public class GameHelper implements p.ConnectionCallbacks {

	/** The result code of a games screen on which the player signed out. */
	public static final int RESULT_RECONNECT_REQUIRED = 10001;

	private final Activity activity;
	private p client;
	private GameHelperListener listener;
	/**
	 * Starts from setAutoSignIn, then follows the last outcome, so a player who signed in once is
	 * reconnected on each later start.
	 */
	private boolean connectOnStart;

	/**
	 * clientsMode 1 asks for the games client, the only one that the service here offers.
	 */
	public GameHelper(final Activity activity, final int clientsMode) {
		this.activity = activity;
	}

	public void setAutoSignIn(final boolean autoSignIn) {
		connectOnStart = autoSignIn;
	}

	public void setup(final GameHelperListener listener) {
		this.listener = listener;
		client = new p(activity, this);
	}

	public void onStart(final Activity activity) {
		if (connectOnStart) {
			client.connect();
		}
	}

	public void onStop() {
		// Disconnects whatever connectOnStart holds; GamesTest shows that a signed-in player is
		// back after stop and restart.
		client.disconnect();
	}

	public void onActivityResult(final int request, final int response, final Intent data) {
		if (response == RESULT_RECONNECT_REQUIRED) {
			// Clearing the flag before disconnecting keeps the next onStart from connecting again;
			// GamesTest checks that a restart stays signed out.
			connectOnStart = false;
			client.disconnect();
			listener.onSignInFailed();
		}
	}

	public p getApiClient() {
		return client;
	}

	public boolean isSignedIn() {
		return client != null && client.isConnected();
	}

	public void beginSignIn() {
		client.connect();
	}

	@Override
	public void onConnected() {
		connectOnStart = true;
		listener.onSignInSucceeded();
	}

	@Override
	public void onConnectionFailed(final int statusCode) {
		connectOnStart = false;
		listener.onSignInFailed();
	}
}
