/*
 * Polls a condition every 10 ms for up to 10 s, running the main looper's pending tasks between
 * polls so that results posted to the UI thread by background threads take effect.
 */
package com.lantevia.fazail.quran;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Lets the app's threads work and runs what they post to the UI thread, until a condition holds. */
final class Await {
	static void until(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			// Fails the test with "timed out" rather than waiting forever.
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
