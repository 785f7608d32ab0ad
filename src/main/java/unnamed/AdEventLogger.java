/*
 * Ad listener that writes each ad lifecycle callback to the debug log under the BaseActivity tag.
 * It keeps the activity only so that onAdFailedToLoad can turn the numeric error code into
 * readable text through BaseActivity.getErrorReason.
 */
package unnamed;

import android.util.Log;

import com.lantevia.fazail.quran.BaseActivity;
import com.google.android.gms.ads.AdListener;

public class AdEventLogger extends AdListener {
    public AdEventLogger(final BaseActivity activity) {
        super();
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void onAdClosed() {
        Log.d("BaseActivity", "onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        Log.d("BaseActivity", "onAdFailedToLoad: " + BaseActivity.getErrorReason(activity, errorCode));
    }

    @Override
    public void onAdLeftApplication() {
        Log.d("BaseActivity", "onAdLeftApplication");
    }

    @Override
    public void onAdOpened() {
        Log.d("BaseActivity", "onAdOpened");
    }

    @Override
    public void onAdLoaded() {
        Log.d("BaseActivity", "onAdLoaded");
    }
}
