/*
 * OK-button handler for the dialog built by ErrorDialogShower. It dismisses the activity's stored
 * alert dialog if one exists and then clears the stored reference, so the closed dialog is no
 * longer held.
 */
package unnamed;

import android.content.DialogInterface;

import com.lantevia.fazail.quran.BaseActivity;

class ErrorDialogDismissListener implements DialogInterface.OnClickListener {
    final ErrorDialogShower owner;

    ErrorDialogDismissListener(final ErrorDialogShower owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (BaseActivity.getAlertDialog(owner.activity) != null)
            BaseActivity.getAlertDialog(owner.activity).dismiss();
        BaseActivity.setAlertDialog(owner.activity, null);
    }
}
