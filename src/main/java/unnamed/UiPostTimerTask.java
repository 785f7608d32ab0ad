/*
 * Timer task that, on each run on the timer's thread, posts a UiUpdateRunnable to the activity's
 * UI thread, where views may be touched.
 */
package unnamed;

import com.lantevia.fazail.quran.BaseActivity;

import java.util.TimerTask;

public class UiPostTimerTask extends TimerTask {
    final BaseActivity activity;

    public UiPostTimerTask(final BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new UiUpdateRunnable(this));
    }
}
