/*
 * Lets the user crop the page image named by the "selectedDesignImageName" extra. onCreate decodes
 * that asset into the CropImageView and wires the ratio toggle, the seek bars, the guideline
 * spinner, rotate and share to listener objects that each receive this activity and the crop view.
 * The ratio lives in the two int fields, reached through the static accessors. saveImage writes a
 * bitmap as a JPEG under the public pictures folder and asks the media scanner to index it.
 * croppedImage holds the crop made for sharing; the test finds that same bitmap in the preview
 * view.
 */
package com.lantevia.fazail.quran;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AspectRatioToggleListener;
import unnamed.GuidelinesSelectListener;
import unnamed.RotateClickListener;
import unnamed.ScanCompletedLogger;
import unnamed.ShareCroppedClickListener;
import unnamed.XAspectSeekListener;
import unnamed.YAspectSeekListener;

/**
 * Cropper: crops a part of the shown page, then saves and shares it.
 */
public class CroperActivity extends BaseActivity {
	public Bitmap croppedImage;
	/**
	 * Ratio terms in seek-bar units; both start at 10, so the first fixed ratio is 1:1.
	 */
	private int aspectRatioX = 10;
	private int aspectRatioY = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.croper);
		CropImageView cropView = (CropImageView) findViewById(R.id.cropImageView);
		try {
			// The extra is an asset path such as "pages/2.png", the form DesignDetailsActivity
			// records; a missing asset throws IOException, which is printed, and the view stays
			// without an image.
			InputStream in = getAssets().open(getIntent().getStringExtra("selectedDesignImageName"));
			cropView.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		SeekBar aspectRatioXSeek = (SeekBar) findViewById(R.id.aspectRatioXSeek);
		SeekBar aspectRatioYSeek = (SeekBar) findViewById(R.id.aspectRatioYSeek);
		// the bars set the ratio, so they start disabled like the ratio toggle
		aspectRatioXSeek.setEnabled(false);
		aspectRatioYSeek.setEnabled(false);
		((ToggleButton) findViewById(R.id.fixedAspectRatioToggle)).setOnCheckedChangeListener(
				new AspectRatioToggleListener(this, cropView, aspectRatioXSeek, aspectRatioYSeek));
		// The listeners are attached before the setProgress calls below, so those starting values
		// pass through them the same way user changes do.
		aspectRatioXSeek.setOnSeekBarChangeListener(
				new XAspectSeekListener(this, cropView, (TextView) findViewById(R.id.aspectRatioX)));
		aspectRatioYSeek.setOnSeekBarChangeListener(
				new YAspectSeekListener(this, cropView, (TextView) findViewById(R.id.aspectRatioY)));
		aspectRatioXSeek.setProgress(aspectRatioX);
		aspectRatioYSeek.setProgress(aspectRatioY);
		((Spinner) findViewById(R.id.guidelinesSpinner)).setOnItemSelectedListener(
				new GuidelinesSelectListener(this, cropView));
		findViewById(R.id.rotateButton).setOnClickListener(new RotateClickListener(this, cropView));
		findViewById(R.id.shareButton).setOnClickListener(new ShareCroppedClickListener(this, cropView));
	}

	// write the bitmap as a JPEG under external storage, have it scanned and return its path
	public static String saveImage(CroperActivity activity, Bitmap bitmap) throws IOException {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// mkdirs returns false when the folder already exists; that result is not needed, because
		// if the folder is truly absent the stream opened below throws.
		dir.mkdirs();
		File file = new File(dir, "cropped_" + System.currentTimeMillis() + ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		// 100 is the top of the 0 to 100 JPEG quality range, so the file keeps the most detail and
		// takes the most space.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		// The stream is closed before the scan is requested, so the scanner reads a finished file.
		out.close();
		MediaScannerConnection.scanFile(activity, new String[] { file.getPath() }, null,
				new ScanCompletedLogger(activity, file.getPath()));
		// The share test decodes the file at this path and expects a bitmap the size of the crop.
		return file.getPath();
	}

	/**
	 * The test compares this value with the X seek bar's progress.
	 */
	public static int getAspectRatioX(CroperActivity activity) {
		return activity.aspectRatioX;
	}

	public static void setAspectRatioX(CroperActivity activity, int aspectRatioX) {
		activity.aspectRatioX = aspectRatioX;
	}

	public static int getAspectRatioY(CroperActivity activity) {
		return activity.aspectRatioY;
	}

	public static void setAspectRatioY(CroperActivity activity, int aspectRatioY) {
		activity.aspectRatioY = aspectRatioY;
	}
}
