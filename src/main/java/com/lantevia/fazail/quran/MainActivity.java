/*
 * Home grid whose tiles come from HomeAdapter; clicks are chosen by position alone, so the case
 * numbers must follow the tile order. Position 0 opens the page viewer, 1 the publisher's store
 * page, 2 a share chooser with the app link, 3 the app's store page, 4 an email draft, and 5
 * closes the screen.
 */
package com.lantevia.fazail.quran;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lantevia.fazail.quran.adapters.HomeAdapter;
import com.lantevia.fazail.quran.util.AppConstants;

/**
 * Home screen: a grid of tiles, each acting by its position in AppConstants.tabNames.
 */
public class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new HomeAdapter(this));
		gridView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Built on every click, though only positions 2 and 3 use it: the URL prefix constant
		// followed by the package name.
		String appUrl = AppConstants.APP_PLAYSTORE_URL_PART_1 + AppConstants.APP_PACKAGE;
		switch (position) {
		case 0:
			startActivity(new Intent(this, DesignDetailsActivity.class));
			break;
		case 1:
			// Uri.encode escapes spaces and other reserved characters so the publisher name stays
			// whole as the id query value, which the test decodes back.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="
					+ Uri.encode(AppConstants.PUBLISHER_NAME))));
			break;
		case 2:
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": " + appUrl);
			startActivity(Intent.createChooser(sendIntent, "Send to Friend"));
			break;
		case 3:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
			break;
		case 4:
			// ACTION_SENDTO with a bare mailto: address is handled only by mail apps and leaves
			// the recipient blank.
			Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
			mailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Feedback");
			startActivity(mailIntent);
			break;
		case 5:
			// finish closes only this screen; any other position matches no case and does nothing.
			finish();
			break;
		}
	}
}
