/*
 * Checks BaseActivity's shared services on real activities under Robolectric: the loading and
 * error dialogs as stored in the private fields, settings that outlive a recreate, the
 * advertising-id and ad failure log lines, and the error text for each ad code. The dialog calls
 * are made on the test thread, which is the main looper thread, so runOnUiThread acts at once and
 * the asserts can follow straight after.
 */
package com.lantevia.fazail.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.lantevia.fazail.quran.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	/**
	 * Reads the standard message view; the loading dialog is expected to have one as well as the
	 * alert.
	 */
	static String message(Dialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void showsAndHidesTheLoadingAndErrorDialogs() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.showLoading();
		// Fetched again after each call, because each show may store a new dialog in the field.
		Dialog loading = BaseActivity.getLoadingDialog(activity);
		assertTrue(loading.isShowing());
		assertEquals(AppConstants.LOADING_MESSAGE, message(loading));
		activity.showLoadingWithMessage(true, "Loading...");
		Dialog withMessage = BaseActivity.getLoadingDialog(activity);
		assertEquals("Loading...", message(withMessage));
		activity.showLoadingWithMessage(false, null);
		assertFalse(withMessage.isShowing());

		activity.showLoading();
		activity.showErrorDialog("Page 7 could not be loaded.");
		// Showing an error is expected to hide the loading dialog that is still open.
		assertFalse(withMessage.isShowing());
		AlertDialog error = BaseActivity.getAlertDialog(activity);
		assertTrue(error.isShowing());
		assertEquals(activity.getString(R.string.app_name), shadowOf(error).getTitle().toString());
		assertEquals("Page 7 could not be loaded.", message(error));
		// Pressing OK must dismiss the dialog and set the field back to null; idle runs the
		// dismissal queued on the looper.
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(error.isShowing());
		assertNull(BaseActivity.getAlertDialog(activity));
	}

	@Test
	public void keepsSettingsWhenTheActivityIsRecreated() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.get().setKey("selectedDesignId", "42");
		// recreate destroys and rebuilds the activity, so the value can only come back from
		// preferences; an unknown key must give null.
		assertEquals("42", controller.recreate().get().getKey("selectedDesignId"));
		assertNull(controller.get().getKey("unknown"));
	}

	@Test
	public void logsTheAdvertisingIdAndAdsThatDidNotLoad() throws Exception {
		Robolectric.buildActivity(DesignDetailsActivity.class).setup();
		// DesignDetailsActivity is built because it loads a banner, whose failure under test is
		// logged with the "No fill" text; the id pattern is 36 hex digits and dashes in the UUID
		// layout.
		Await.until(() -> ShadowLog.getLogsForTag("BaseActivity").stream()
				.anyMatch(l -> l.msg.matches("Advertising ID : [0-9a-f-]{36}")));
		assertTrue(ShadowLog.getLogsForTag("BaseActivity").stream()
				.anyMatch(l -> l.msg.equals("onAdFailedToLoad (No fill)")));

		// getErrorReason reads no activity state, so any built activity will do.
		BaseActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Internal error", BaseActivity.getErrorReason(activity, AdRequest.ERROR_CODE_INTERNAL_ERROR));
		assertEquals("Invalid request", BaseActivity.getErrorReason(activity, AdRequest.ERROR_CODE_INVALID_REQUEST));
		assertEquals("Network Error", BaseActivity.getErrorReason(activity, AdRequest.ERROR_CODE_NETWORK_ERROR));
		assertEquals("No fill", BaseActivity.getErrorReason(activity, AdRequest.ERROR_CODE_NO_FILL));
	}
}
