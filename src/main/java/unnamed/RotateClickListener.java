/*
 * Click handler that turns the crop view's image by 90 degrees on each click, so four clicks bring
 * it back to its starting orientation.
 */
package unnamed;

import android.view.View;

import com.lantevia.fazail.quran.CroperActivity;
import com.edmodo.cropper.CropImageView;

public class RotateClickListener implements View.OnClickListener {

    final CroperActivity activity;
	private final CropImageView cropView;
	
	public RotateClickListener(CroperActivity activity, CropImageView cropView) {
		super();
        this.activity = activity;
		this.cropView = cropView;
	}

	@Override
	public void onClick(View sender) {
		cropView.rotateImage(90);
	}

}
