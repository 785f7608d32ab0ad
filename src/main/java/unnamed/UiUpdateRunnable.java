/*
 * Runs once on the UI thread after the delay and reads the activity's current interstitial through
 * the static accessor.
 */
package unnamed;

import com.google.android.gms.ads.InterstitialAd;
import com.lantevia.fazail.quran.BaseActivity;

/**
 * Shows the interstitial on the UI thread once it has loaded.
 */
public class UiUpdateRunnable implements Runnable {
    final UiPostTimerTask task;

    public UiUpdateRunnable(final UiPostTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        InterstitialAd interstitial = BaseActivity.getInterstitial(task.activity);
        // An ad that failed or is still loading is passed over, and nothing here tries again.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
