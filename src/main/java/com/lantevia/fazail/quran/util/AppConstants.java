/*
 * Shared app settings, mostly final, read directly by the home adapter, the loading dialog and the
 * design screen.
 */
package com.lantevia.fazail.quran.util;

public class AppConstants {
	public static final boolean SHOW_SENDER = false;
	public static final String DETAILS_SCREEN_TITLE = "Page";
	public static final String APP_PACKAGE = "com.example.fazail.quran";
	public static final CharSequence LOADING_MESSAGE = "Loading data please wait...";
	public static final String APP_PLAYSTORE_URL_PART_1 = "https://play.google.com/store/apps/details?id=";

	public static int TOTAL_ITEMS_COUNT = 158;
	public static final String PUBLISHER_NAME = "Example Publisher";
	public static String MY_INTERSTITIAL_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * ShowDesignRunnable shows an interstitial when the design id modulo this is 0: with 10, ids
	 * 10, 20 and 30 do. A value of 0 here would make that modulo throw.
	 */
	public static int INTERSTITIAL_AD_INTERVAL = 10;
	public static final boolean ENABLE_FACEBOOK = false;
	public static final int SPLASH_SCREEN_WAIT_MILLISEC = 4000;

	public static String[] tabNames = { "Fazail-e-Quran", "Our Work",
			"Send to Friend", "Rate Us", "Feedback", "Exit" };
}
