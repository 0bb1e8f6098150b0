package com.renmevan.mensatest;

import android.content.Intent;

import com.renmevan.mensatest.activities.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashEndsInTheMenu() throws Exception {
		final Intent next = Start.launch();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
	}
}
