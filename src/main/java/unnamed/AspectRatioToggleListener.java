/*
 * Switch handler on the crop screen. It turns the crop view's fixed aspect ratio on or off and
 * enables the width and height seek bars only while the ratio is fixed.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.lantevia.fazail.quran.CroperActivity;
import com.edmodo.cropper.CropImageView;

public class AspectRatioToggleListener implements CompoundButton.OnCheckedChangeListener {
    final CroperActivity activity;
	private final CropImageView cropView;
	private final SeekBar widthSeekBar;
	private final SeekBar heightSeekBar;
	
	public AspectRatioToggleListener(CroperActivity activity, CropImageView cropView, SeekBar widthSeekBar, SeekBar heightSeekBar) {
		super();
        this.activity = activity;
		this.cropView = cropView;
		this.widthSeekBar = widthSeekBar;
		this.heightSeekBar = heightSeekBar;
	}

	@Override
	public void onCheckedChanged(CompoundButton sender, boolean checked) {
		cropView.setFixedAspectRatio(checked);
		
		// Both branches follow the same rule: the two bars are enabled exactly when the switch is
		// checked.
		if (checked) {
			widthSeekBar.setEnabled(true);
			heightSeekBar.setEnabled(true);
		}
		else {
			widthSeekBar.setEnabled(false);
			heightSeekBar.setEnabled(false);
		}
		
	}
}
