/*
 * GameHelper makes these callbacks only after it has updated its own connectOnStart.
 */
package com.renmevan.mensatest.games;

/**
 * Told by GameHelper how each sign-in attempt ended.
 */
public interface GameHelperListener {

	void onSignInFailed();

	void onSignInSucceeded();
}
