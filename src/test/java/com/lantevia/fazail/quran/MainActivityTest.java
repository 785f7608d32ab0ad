/*
 * Checks that the home grid has six tiles, each with its label from AppConstants.tabNames and its
 * icon, then clicks each tile in turn and inspects the intent it started, or for the last tile
 * that the activity is finishing.
 */
package com.lantevia.fazail.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantevia.fazail.quran.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsSixTilesThatEachDoTheirJob() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridView);
		// Expected icon for each position, in tile order.
		int[] icons = { R.drawable.for_tiles6, R.drawable.for_tiles9, R.drawable.for_tiles12,
				R.drawable.for_tiles11, R.drawable.for_tiles13, R.drawable.for_tiles7 };
		assertEquals(6, grid.getChildCount());
		for (int i = 0; i < 6; i++) {
			assertEquals(AppConstants.tabNames[i],
					((TextView) grid.getChildAt(i).findViewById(R.id.home_textView)).getText().toString());
			ImageView icon = (ImageView) grid.getChildAt(i).findViewById(R.id.home_imageView);
			// getCreatedFromResId tells which drawable resource the tile's icon came from.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		String appUrl = AppConstants.APP_PLAYSTORE_URL_PART_1 + AppConstants.APP_PACKAGE;

		Intent viewer = click(activity, grid, 0);
		assertEquals(DesignDetailsActivity.class.getName(), viewer.getComponent().getClassName());

		Intent ourWork = click(activity, grid, 1);
		assertEquals(Intent.ACTION_VIEW, ourWork.getAction());
		// getQueryParameter decodes the value, so it must equal the raw publisher name.
		assertEquals(AppConstants.PUBLISHER_NAME, ourWork.getData().getQueryParameter("id"));

		Intent chooser = click(activity, grid, 2);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(appUrl));

		Intent rate = click(activity, grid, 3);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(appUrl), rate.getData());

		Intent mail = click(activity, grid, 4);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains(activity.getString(R.string.app_name)));

		click(activity, grid, 5);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Clicks with the tile's view and its position as both position and id, then takes the next
	 * started intent, which is null when nothing was started.
	 */
	private static Intent click(MainActivity activity, GridView grid, int position) {
		grid.performItemClick(grid.getChildAt(position), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}
}
