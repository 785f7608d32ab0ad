/*
 * Tests page turning by waiting for the window title, which becomes "Page # N" once page N is
 * shown, and by comparing one pixel with the page's own asset. openAt stores a page id in
 * settings, then builds a second activity so its onCreate reads that id; with null it opens
 * whatever was saved last.
 */
package com.lantevia.fazail.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.lantevia.fazail.quran.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DesignDetailsActivityTest {

	static DesignDetailsActivity openAt(String page, String title) throws Exception {
		// The first build gives a context for setKey and, with no saved id, opens page 1.
		DesignDetailsActivity activity = Robolectric.buildActivity(DesignDetailsActivity.class).setup().get();
		if (page != null) {
			activity.setKey("selectedDesignId", page);
			activity = Robolectric.buildActivity(DesignDetailsActivity.class).setup().get();
		}
		awaitTitle(activity, title);
		return activity;
	}

	static void awaitTitle(DesignDetailsActivity activity, String title) throws Exception {
		// Compared through toString because getTitle returns a CharSequence.
		Await.until(() -> title.equals(activity.getTitle().toString()));
	}

	// the shown bitmap's colour is the colour of the page's own image
	static void assertShowsPage(DesignDetailsActivity activity, int page) throws Exception {
		// Pixel (1, 1) serves as a fingerprint, so pages must differ there for this check to tell
		// them apart.
		int expected = BitmapFactory.decodeStream(activity.getAssets().open("pages/" + page + ".png")).getPixel(1, 1);
		assertEquals(expected, ((BitmapDrawable) activity.designImageView.getDrawable()).getBitmap().getPixel(1, 1));
	}

	@Test
	public void opensAtTheSavedPageAndTurnsPagesBothWays() throws Exception {
		DesignDetailsActivity activity = openAt(null, "Page # 1");
		assertShowsPage(activity, 1);
		activity.findViewById(R.id.nextButton).performClick();
		awaitTitle(activity, "Page # 2");
		activity.findViewById(R.id.nextButton).performClick();
		awaitTitle(activity, "Page # 3");
		assertShowsPage(activity, 3);
		assertEquals("pages/3.png", activity.selectedDesignImageName);

		// A second openAt with null is expected to show page 3, the page last shown, which the
		// viewer is expected to have saved.
		activity = openAt(null, "Page # 3");
		activity.findViewById(R.id.previousButton).performClick();
		awaitTitle(activity, "Page # 2");
		assertShowsPage(activity, 2);
	}

	@Test
	public void wrapsAroundAtBothEnds() throws Exception {
		// From page 1, previous wraps to TOTAL_ITEMS_COUNT and next then wraps back to 1.
		DesignDetailsActivity activity = openAt("1", "Page # 1");
		activity.findViewById(R.id.previousButton).performClick();
		awaitTitle(activity, "Page # " + AppConstants.TOTAL_ITEMS_COUNT);
		assertShowsPage(activity, AppConstants.TOTAL_ITEMS_COUNT);
		activity.findViewById(R.id.nextButton).performClick();
		awaitTitle(activity, "Page # 1");
	}

	@Test
	public void everyTenthPageAsksForAnInterstitial() throws Exception {
		DesignDetailsActivity activity = openAt("9", "Page # 9");
		// No interstitial failure line may exist before page 10; its colon form differs from the
		// banner's parenthesised "(No fill)" line, which tells the two ads apart.
		assertTrue(ShadowLog.getLogsForTag("BaseActivity").stream().noneMatch(l -> l.msg.startsWith("onAdFailedToLoad:")));
		activity.findViewById(R.id.nextButton).performClick();
		awaitTitle(activity, "Page # 10");
		assertTrue(ShadowLog.getLogsForTag("BaseActivity").stream().anyMatch(l -> l.msg.equals("onAdFailedToLoad: No fill")));
	}

	@Test
	public void aPageThatCannotBeReadShowsAnErrorAndChangesNothing() throws Exception {
		// get() without setup only builds the activity, which is enough to write the setting
		// without loading a page.
		Robolectric.buildActivity(DesignDetailsActivity.class).get().setKey("selectedDesignId", "999");
		DesignDetailsActivity activity = Robolectric.buildActivity(DesignDetailsActivity.class).setup().get();
		Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(Shadows.shadowOf(dialog).getMessage().toString().contains("999"));
		// No drawable means the failed page left the view untouched.
		assertEquals(null, activity.designImageView.getDrawable());
		// With no page loaded the id is still 0, so next goes to page 1.
		activity.findViewById(R.id.nextButton).performClick();
		awaitTitle(activity, "Page # 1");
	}
}
