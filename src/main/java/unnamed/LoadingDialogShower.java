/*
 * Runnable that shows the activity's shared loading dialog with the standard loading message. It
 * creates the dialog on first use and reshows the stored one afterwards, so repeated runs do not
 * stack dialogs.
 */
package unnamed;

import android.app.ProgressDialog;

import com.lantevia.fazail.quran.BaseActivity;
import com.lantevia.fazail.quran.util.AppConstants;

public class LoadingDialogShower implements Runnable {
    public LoadingDialogShower(final BaseActivity activity) {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void run() {
        try {
            if (BaseActivity.getLoadingDialog(activity) == null) {
                BaseActivity.setLoadingDialog(activity, ProgressDialog.show(activity, null, AppConstants.LOADING_MESSAGE, true, true));
            } else if (!BaseActivity.getLoadingDialog(activity).isShowing()) {
                BaseActivity.getLoadingDialog(activity).show();
            }
        } catch (final Exception e) {
            // Any failure while showing is printed and swallowed, so the caller never sees it.
            e.printStackTrace();
        }
    }
}
