/*
 * Loading-dialog runnable with a caller-chosen message. A non-null message creates and stores a
 * new dialog with that text, because the text of an existing dialog is not changed here.
 */
package unnamed;

import android.app.ProgressDialog;

import com.lantevia.fazail.quran.BaseActivity;

public class LoadingMessageShower implements Runnable {
    public LoadingMessageShower(final BaseActivity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    final BaseActivity activity;
    private final String message;

    @Override
    public void run() {
        try {
            // With a null message the stored dialog is reshown, or a new dialog with no text is
            // created when none exists.
            if (BaseActivity.getLoadingDialog(activity) == null || message != null) {
                BaseActivity.setLoadingDialog(activity, ProgressDialog.show(activity, null, message, true, true));
            } else if (!BaseActivity.getLoadingDialog(activity).isShowing()) {
                BaseActivity.getLoadingDialog(activity).show();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

    }
}
