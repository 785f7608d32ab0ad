/*
 * Checks that the splash waits about SPLASH_SCREEN_WAIT_MILLISEC, then starts MainActivity and
 * finishes itself.
 */
package com.lantevia.fazail.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lantevia.fazail.quran.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void opensHomeAfterTheSplashTime() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		long start = System.currentTimeMillis();
		Intent[] next = new Intent[1];
		// The one-element array lets the lambda keep the intent it found; Await idles the looper
		// until the background thread has started it.
		Await.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		// 100 ms of slack, because start is read only after setup has already started the waiting
		// thread.
		assertTrue(System.currentTimeMillis() - start >= AppConstants.SPLASH_SCREEN_WAIT_MILLISEC - 100);
		assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
