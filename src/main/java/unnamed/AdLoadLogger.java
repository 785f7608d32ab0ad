/*
 * Ad listener that logs only load success and load failure. A failure is logged as the reason from
 * BaseActivity.getErrorReason in parentheses, for example "onAdFailedToLoad (reason)".
 */
package unnamed;

import android.util.Log;

import com.lantevia.fazail.quran.BaseActivity;
import com.google.android.gms.ads.AdListener;

public class AdLoadLogger extends AdListener {
    public AdLoadLogger(final BaseActivity activity) {
        super();
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void onAdLoaded() {
        Log.d("BaseActivity", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        String message = String.format("onAdFailedToLoad (%s)", BaseActivity.getErrorReason(activity, errorCode));
        Log.d("BaseActivity", message);
    }
}
