/*
 * A full play-through ends titled Test complete and a timeout Time is up, as QuizTest shows.
 */
package com.renmevan.mensatest.types;

/**
 * Why a game ended: every question was answered, or the countdown ran out.
 */
public enum GameEndReason {
	COMPLETE,
	TIME_OUT
}
