/*
 * Spinner handler that passes the selected position straight to the crop view's guidelines
 * setting. The spinner's entries therefore have to be ordered to match the values setGuidelines
 * accepts. Clearing the selection changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lantevia.fazail.quran.CroperActivity;
import com.edmodo.cropper.CropImageView;

public class GuidelinesSelectListener implements AdapterView.OnItemSelectedListener {
    final CroperActivity activity;
	private final CropImageView cropView;
	
	public GuidelinesSelectListener(CroperActivity activity, CropImageView cropView) {
		super();
        this.activity = activity;
		this.cropView = cropView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		cropView.setGuidelines(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
	
}
