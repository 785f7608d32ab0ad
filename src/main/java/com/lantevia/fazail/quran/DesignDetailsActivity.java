/*
 * Shows one numbered page image from the assets' pages folder and moves between pages. onCreate
 * restores the last page id from settings, shows the loading dialog and decodes on a background
 * thread through loadDesign; the next and previous threads call loadDesign the same way. On
 * success loadDesign records the id and asset name, then posts ShowDesignRunnable to the UI
 * thread. On failure it shows an error and leaves both fields as they were.
 */
package com.lantevia.fazail.quran;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.lantevia.fazail.quran.views.ZoomableImageView;

import java.io.IOException;
import java.io.InputStream;

import unnamed.NextDesignClickListener;
import unnamed.OpenCropperClickListener;
import unnamed.PreviousDesignClickListener;
import unnamed.ShowDesignRunnable;

/**
 * Page viewer: one page of the book at a time, with next, previous and crop.
 */
public class DesignDetailsActivity extends BaseActivity {
	public ZoomableImageView designImageView;
	public int selectedDesignId;
	public String selectedDesignImageName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.design_details);
		designImageView = (ZoomableImageView) findViewById(R.id.designImageView);
		findViewById(R.id.previousButton).setOnClickListener(new PreviousDesignClickListener(this));
		findViewById(R.id.nextButton).setOnClickListener(new NextDesignClickListener(this));
		findViewById(R.id.cropButton).setOnClickListener(new OpenCropperClickListener(this));
		loadBanner();

		// open at the page shown last, the first page when none
		String savedId = getKey("selectedDesignId");
		// A stored value that is not a number throws NumberFormatException here; "999" parses,
		// then fails in loadDesign because no such asset exists.
		final int designId = savedId == null ? 1 : Integer.parseInt(savedId);
		showLoading();
		new Thread() {
			@Override
			public void run() {
				loadDesign(designId);
			}
		}.start();
	}

	// called off the UI thread: decode the page and post it, or report it could not be read
	public void loadDesign(int designId) {
		// Page 3 maps to "pages/3.png"; the cropper later opens this same string as its asset
		// name.
		String imageName = "pages/" + designId + ".png";
		Bitmap bitmap = null;
		try {
			InputStream in = getAssets().open(imageName);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (bitmap == null) {
			showErrorDialog("Page " + designId + " could not be loaded.");
			return;
		}
		// Set only after a good decode, so a failed page keeps the old id and next moves on from
		// it; with no page yet loaded the id is still 0, and next gives page 1.
		selectedDesignId = designId;
		selectedDesignImageName = imageName;
		runOnUiThread(new ShowDesignRunnable(this, bitmap));
	}

	public void updateScreenTitle(String title) {
		setTitle(title);
	}
}
