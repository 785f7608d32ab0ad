/*
 * Runnable that shows a design bitmap and updates the screen for the selected design. It stores
 * the id under key selectedDesignId, sets a title such as "Page # 7" and hides the loading dialog.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lantevia.fazail.quran.DesignDetailsActivity;
import com.lantevia.fazail.quran.util.AppConstants;

public class ShowDesignRunnable implements Runnable {
    final DesignDetailsActivity activity;
	private final Bitmap bitmap;

	public ShowDesignRunnable(DesignDetailsActivity activity, Bitmap bitmap) {
		super();
        this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		activity.designImageView.setImageBitmap(bitmap);
		activity.setKey("selectedDesignId", "" + activity.selectedDesignId);
		activity.updateScreenTitle(AppConstants.DETAILS_SCREEN_TITLE + " # " + activity.selectedDesignId);
		activity.hideLoading();
        // Every INTERSTITIAL_AD_INTERVAL-th design id shows an interstitial: with 10, id 20 does
        // and id 21 does not.
        if(activity.selectedDesignId%AppConstants.INTERSTITIAL_AD_INTERVAL==0){
            activity.showInterstitial();
        }

	}
}
