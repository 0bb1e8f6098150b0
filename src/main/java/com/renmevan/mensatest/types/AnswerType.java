/*
 * Declared with text first and image second, so ordinal() is 0 and 1.
 */
package com.renmevan.mensatest.types;

/**
 * The kind of question on screen: a typed text answer, or a choice among six images.
 */
public enum AnswerType {
	TYPE_TEXT,
	TYPE_IMAGE
}
