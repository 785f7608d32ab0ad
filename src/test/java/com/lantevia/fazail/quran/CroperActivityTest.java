/*
 * Drives the whole crop flow. It opens the viewer at page 2, presses crop and builds the cropper
 * from the intent that press started, so the real image name is handed over. It then checks the
 * image shown, the seek bars that stay disabled until the toggle, the crop rectangle's ratio, each
 * guideline mode, rotation, and the share intent with its saved file.
 */
package com.lantevia.fazail.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CroperActivityTest {

	@Test
	public void cropsTheShownPageSetsRatioGuidelinesRotatesAndShares() throws Exception {
		DesignDetailsActivity viewer = DesignDetailsActivityTest.openAt("2", "Page # 2");
		viewer.findViewById(R.id.cropButton).performClick();
		CroperActivity activity = Robolectric
				.buildActivity(CroperActivity.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
		CropImageView cropView = (CropImageView) activity.findViewById(R.id.cropImageView);
		ImageView image = (ImageView) cropView.findViewById(com.edmodo.cropper.R.id.ImageView_image);
		Bitmap page = BitmapFactory.decodeStream(activity.getAssets().open("pages/2.png"));
		Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
		// One pixel compared with a fresh decode of pages/2.png shows the right asset reached the
		// crop view.
		assertEquals(page.getPixel(1, 1), shown.getPixel(1, 1));

		SeekBar xSeek = (SeekBar) activity.findViewById(R.id.aspectRatioXSeek);
		SeekBar ySeek = (SeekBar) activity.findViewById(R.id.aspectRatioYSeek);
		assertEquals(CroperActivity.getAspectRatioX(activity), xSeek.getProgress());
		assertFalse(xSeek.isEnabled() || ySeek.isEnabled());
		// performClick flips the toggle, which fires its checked-change listener and enables both
		// bars.
		activity.findViewById(R.id.fixedAspectRatioToggle).performClick();
		assertTrue(xSeek.isEnabled() && ySeek.isEnabled());
		xSeek.setProgress(16);
		ySeek.setProgress(9);
		// The labels hold a leading space before the number.
		assertEquals(" 16", ((TextView) activity.findViewById(R.id.aspectRatioX)).getText().toString());
		assertEquals(" 9", ((TextView) activity.findViewById(R.id.aspectRatioY)).getText().toString());
		// Idling lets the crop view finish laying out the new fixed ratio before the rectangle is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		RectF crop = cropView.getActualCropRect();
		// 16/9 is about 1.78; the 0.05 tolerance allows for rounding to whole pixels.
		assertEquals(16f / 9f, crop.width() / crop.height(), 0.05f);
		activity.findViewById(R.id.fixedAspectRatioToggle).performClick();
		assertFalse(xSeek.isEnabled() || ySeek.isEnabled());

		// the spinner's entries follow the crop view's guideline modes
		Spinner spinner = (Spinner) activity.findViewById(R.id.guidelinesSpinner);
		// The overlay and its guideline constants are private to the library, so they are read by
		// reflection, and these names must match its field names.
		Object overlay = ReflectionHelpers.getField(cropView, "mCropOverlayView");
		String[] modes = { "GUIDELINES_OFF", "GUIDELINES_ON_TOUCH", "GUIDELINES_ON" };
		// Runs from the last entry down to 0 so each setSelection is a real change and fires the
		// listener, including entry 0, which is likely already selected at first.
		for (int i = modes.length - 1; i >= 0; i--) {
			spinner.setSelection(i);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals((int) ReflectionHelpers.getStaticField(overlay.getClass(), modes[i]),
					(int) ReflectionHelpers.getField(overlay, "mGuidelines"));
		}

		activity.findViewById(R.id.rotateButton).performClick();
		shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
		// A quarter turn swaps width and height, and that swap is all this checks.
		assertEquals(page.getHeight(), shown.getWidth());
		assertEquals(page.getWidth(), shown.getHeight());

		activity.findViewById(R.id.shareButton).performClick();
		ImageView preview = (ImageView) activity.findViewById(R.id.preview);
		// assertSame demands the very same bitmap object, not an equal copy.
		assertSame(activity.croppedImage, ((BitmapDrawable) preview.getDrawable()).getBitmap());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// Decoding the shared file and matching its size shows saveImage wrote the crop, not the
		// whole page.
		Bitmap saved = BitmapFactory.decodeFile(file.getPath());
		assertEquals(activity.croppedImage.getWidth(), saved.getWidth());
		assertEquals(activity.croppedImage.getHeight(), saved.getHeight());
	}
}
