/*
 * Seek bar handler for the height part of the crop ratio. It stores the new value on the activity,
 * applies it together with the stored width part to the crop view, and shows it in the label.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.lantevia.fazail.quran.CroperActivity;
import com.edmodo.cropper.CropImageView;

public class YAspectSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CroperActivity activity;
	private final CropImageView cropView;
	private final TextView valueText;
	
	public YAspectSeekListener(CroperActivity activity, CropImageView cropView, TextView valueText) {
		super();
        this.activity = activity;
		this.cropView = cropView;
		this.valueText = valueText;
	}

	public void onProgressChanged(SeekBar sender, int progress, boolean fromUser) {
		try {
			// The value is stored before it is applied. If setAspectRatio rejects the pair, the
			// catch below skips the label update, but the activity keeps the new height.
			CroperActivity.setAspectRatioY(activity, progress);
	        cropView.setAspectRatio(CroperActivity.getAspectRatioX(activity), progress);
	        valueText.setText(" " + progress);
        } catch (IllegalArgumentException e) {
        	// invalid aspect ratio values are ignored
        }
	}

	/**
	 * Only progress changes matter here; the start and end of a touch need no action.
	 */
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
}
