/*
 * Background thread that fetches the device's advertising ID info and logs the ID and the
 * limit-ad-tracking flag. getAdvertisingIdInfo is a blocking call, which is why it runs on its own
 * thread.
 */
package unnamed;

import android.util.Log;

import com.lantevia.fazail.quran.BaseActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

public class AdvertisingIdThread extends Thread {
    public AdvertisingIdThread(final BaseActivity activity) {
        super();
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void run() {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity);
        } catch (GooglePlayServicesNotAvailableException | IOException e) {
            // Google Play services could not be reached; ignored.

        } catch (Exception e) {

            // Any other failure also leaves adInfo null after its stack trace is printed, so the
            // early return below covers every failed lookup.
            e.printStackTrace();
        }

        // Null means one of the catches above fired, so nothing is logged.
        if (adInfo == null) {
            return;
        }

        String adId = adInfo.getId();
        boolean isLAT = adInfo.isLimitAdTrackingEnabled();

        Log.d("BaseActivity", "Advertising ID : " + adId);
        Log.d("BaseActivity", "Advertising isLimitAdTrackingEnabled : " + isLAT);
    }
}
