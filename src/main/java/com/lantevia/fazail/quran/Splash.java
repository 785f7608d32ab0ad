/*
 * Launcher screen that hands control to a background ShowMainThread, which calls showMainActivity.
 * Sleeping on that thread keeps the splash up for the set wait without blocking the UI thread.
 */
package com.lantevia.fazail.quran;

import android.content.Intent;
import android.os.Bundle;

import com.lantevia.fazail.quran.util.AppConstants;

import unnamed.ShowMainThread;

/**
 * Launcher screen: shows the app's name, then opens the home screen.
 */
public class Splash extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new ShowMainThread(this).start();
	}

	// called on ShowMainThread: wait, open the home screen and close the splash
	public void showMainActivity() throws InterruptedException {
		// Blocks whichever thread calls it, so it must not be called on the UI thread.
		Thread.sleep(AppConstants.SPLASH_SCREEN_WAIT_MILLISEC);
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
