/*
 * Runnable that hides the loading dialog and shows an alert with the given message, titled with
 * the app name and closed by an OK button. It creates and shows dialogs, so it has to run on the
 * UI thread.
 */
package unnamed;

import android.app.AlertDialog;

import com.lantevia.fazail.quran.BaseActivity;
import com.lantevia.fazail.quran.R;

public class ErrorDialogShower implements Runnable {
    public ErrorDialogShower(final BaseActivity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    final BaseActivity activity;
    private final String message;

    @Override
    public void run() {
        activity.hideLoading();
        // Each run stores a new dialog on the activity; ErrorDialogDismissListener reads it back
        // from that same store.
        BaseActivity.setAlertDialog(activity, new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(activity.getResources().getString(R.string.app_name))
                .setPositiveButton("Ok", new ErrorDialogDismissListener(this)).create());
        BaseActivity.getAlertDialog(activity).setMessage(message);
        BaseActivity.getAlertDialog(activity).show();
    }
}
