/*
 * Gives every screen shared services for dialogs, settings and ads. Dialog requests go through
 * runOnUiThread to helper runnables, which read and write the alertDialog and loadingDialog fields
 * through the static accessors, so any thread may ask for a dialog. Settings are strings in the
 * private preferences file named after the package. onCreate starts an advertising-id thread, and
 * showInterstitial builds a new ad, starts its load and schedules a timer that later reaches the
 * ad through getInterstitial. getErrorReason turns ad error codes into the short text that appears
 * in the ad failure log lines.
 */
package com.lantevia.fazail.quran;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lantevia.fazail.quran.util.AppConstants;

import java.util.Timer;

import unnamed.AdEventLogger;
import unnamed.AdLoadLogger;
import unnamed.AdvertisingIdThread;
import unnamed.ErrorDialogShower;
import unnamed.LoadingDialogShower;
import unnamed.LoadingMessageShower;
import unnamed.UiPostTimerTask;

/**
 * Base of every screen: loading and error dialogs, saved settings, the banner and interstitial ads.
 */
public class BaseActivity extends Activity {
	// time the interstitial gets to load before it is shown
	private static final long INTERSTITIAL_SHOW_DELAY_MILLISEC = 5000;

	private AlertDialog alertDialog;
	private Dialog loadingDialog;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every subclass's onCreate passes through here, so each new screen starts its own thread;
		// the test waits for the "Advertising ID : " log line it produces.
		new AdvertisingIdThread(this).start();
	}

	// load the banner with id adView of the current layout
	protected void loadBanner() {
		// The layout set by setContentView must contain a view with id adView, or findViewById
		// returns null and the next line throws NullPointerException.
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.setAdListener(new AdLoadLogger(this));
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void showInterstitial() {
		// Each call replaces the field with a new ad, and UiUpdateRunnable reads the field when it
		// runs, so it always sees the newest instance.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AppConstants.MY_INTERSTITIAL_UNIT_ID);
		interstitial.setAdListener(new AdEventLogger(this));
		interstitial.loadAd(new AdRequest.Builder().build());
		// Each call makes a new Timer; after 5000 ms the task runs with this activity, and an ad
		// whose load has not finished by then is skipped, not retried.
		new Timer().schedule(new UiPostTimerTask(this), INTERSTITIAL_SHOW_DELAY_MILLISEC);
	}

	public void showLoading() {
		runOnUiThread(new LoadingDialogShower(this));
	}

	/**
	 * With show false the message is ignored and may be null, as the test passes.
	 */
	public void showLoadingWithMessage(boolean show, String message) {
		if (show) {
			runOnUiThread(new LoadingMessageShower(this, message));
		} else {
			hideLoading();
		}
	}

	public void hideLoading() {
		// Does nothing when no loading dialog has been made yet or it is already hidden.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void showErrorDialog(String message) {
		runOnUiThread(new ErrorDialogShower(this, message));
	}

	public void setKey(String key, String value) {
		// commit writes at once and returns whether the write worked; values outlive a recreated
		// activity, as the test checks.
		getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public String getKey(String key) {
		// A key that was never set gives null, and DesignDetailsActivity relies on that to open at
		// page 1.
		return getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString(key, null);
	}

	/**
	 * Static accessors that take the activity expose the private fields outside the class; the
	 * tests read the dialogs through them.
	 */
	public static AlertDialog getAlertDialog(BaseActivity activity) {
		return activity.alertDialog;
	}

	public static void setAlertDialog(BaseActivity activity, AlertDialog alertDialog) {
		activity.alertDialog = alertDialog;
	}

	public static Dialog getLoadingDialog(BaseActivity activity) {
		return activity.loadingDialog;
	}

	public static void setLoadingDialog(BaseActivity activity, Dialog loadingDialog) {
		activity.loadingDialog = loadingDialog;
	}

	public static InterstitialAd getInterstitial(BaseActivity activity) {
		return activity.interstitial;
	}

	public static String getErrorReason(BaseActivity activity, int errorCode) {
		// Any code not listed, for example an unknown int, gives an empty string rather than null.
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			return "Internal error";
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			return "Invalid request";
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			return "Network Error";
		case AdRequest.ERROR_CODE_NO_FILL:
			return "No fill";
		default:
			return "";
		}
	}
}
