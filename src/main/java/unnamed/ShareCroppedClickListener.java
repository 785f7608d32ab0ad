/*
 * Click handler that crops the current image, shows the result in the preview view, saves it with
 * CroperActivity.saveImage and opens a share chooser for the saved JPEG file. The cropped bitmap
 * is kept on the activity in croppedImage.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.lantevia.fazail.quran.CroperActivity;
import com.lantevia.fazail.quran.R;
import com.edmodo.cropper.CropImageView;

import java.io.File;

public class ShareCroppedClickListener implements View.OnClickListener {
    final CroperActivity activity;
	private final CropImageView cropView;

	public ShareCroppedClickListener(CroperActivity activity, CropImageView cropView) {
		super();
        this.activity = activity;
		this.cropView = cropView;
	}

	@Override
	public void onClick(View sender) {
		// The preview is updated before saving, so it still shows the crop if saving or sharing
		// fails in the try below.
		activity.croppedImage = cropView.getCroppedImage();
		ImageView imageView = (ImageView) activity.findViewById(R.id.preview);
		imageView.setImageBitmap(activity.croppedImage);
		try {
			// save the cropped image and share the resulting file
			String path = CroperActivity.saveImage(activity, activity.croppedImage);

			// saveImage returns the path of the written file, and the share stream points at that
			// file.
			File imageFile = new File(path);
			
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("image/jpeg");
			// The shared stream is a file URI built from that path, not a content URI.
			sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
			activity.startActivity(Intent.createChooser(sendIntent,
					"Share Product via:"));

		} catch (Exception e) {
			// if any thing goes wrong please see the log
			e.printStackTrace();

		}
	}

}
