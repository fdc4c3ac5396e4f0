/*
 * Dialog callback for MainActivity. Accepting finishes the activity, cancelling dismisses the
 * activity's current dialog when one is set, and dismissal does nothing.
 */
package app.ui.main;

import app.ads.ui.DialogCallback;
import app.ads.ui.AdDialog;

import com.selvario.trot.ui.main.MainActivity;

public final class MainNavigationCallback implements DialogCallback {

    public final MainActivity activity;

    @Override
    public void onAccept() {
        this.activity.finish();
    }

    @Override
    public void onCancel() {
        AdDialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss() {
    }

    public MainNavigationCallback(MainActivity activity) {
        this.activity = activity;
    }
}
