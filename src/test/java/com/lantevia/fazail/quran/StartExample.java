/*
 * Follows the real launch path without naming the screens: the launch intent comes from the
 * package's manifest, each activity class is loaded by name from an intent's component, and the
 * home screen is built from the intent the splash started.
 */
package com.lantevia.fazail.quran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's launcher activity, lets the splash time pass as the app does
 * and prints the home screen that then shows. Run it with: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lantevia.fazail.quran");
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		// Expects the splash layout's root view to be a TextView.
		System.out.println("Splash shows: " + ((TextView) content.getChildAt(0)).getText());

		Intent[] next = new Intent[1];
		Await.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		Activity home = Robolectric.buildActivity(
				Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0])
				.setup().get();
		// Idling runs the work the home screen posted during setup before its state is printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Splash finished: " + splash.isFinishing());
		System.out.println("Screen: " + home.getTitle());
		GridView grid = (GridView) home.findViewById(R.id.gridView);
		// Prints one line per tile with its position and label.
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println("  tile " + i + ": "
					+ ((TextView) grid.getChildAt(i).findViewById(R.id.home_textView)).getText());
		}
	}
}
