/*
 * Click handler that opens CroperActivity for the design currently shown. It passes the design's
 * image name under the extra key selectedDesignImageName, which the receiving screen has to read
 * by that same key.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lantevia.fazail.quran.CroperActivity;
import com.lantevia.fazail.quran.DesignDetailsActivity;

public class OpenCropperClickListener implements View.OnClickListener {
    final DesignDetailsActivity activity;

	public OpenCropperClickListener(DesignDetailsActivity activity) {
		super();
        this.activity = activity;
	}

	@Override
	public void onClick(View sender) {

		Intent intent = new Intent(activity, CroperActivity.class);
		intent.putExtra("selectedDesignImageName", activity.selectedDesignImageName);
		activity.startActivity(intent);
	}

}
