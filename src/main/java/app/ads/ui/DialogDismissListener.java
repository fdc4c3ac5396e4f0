package app.ads.ui;

import android.view.View;

/**
 * Click handler that reports acceptance and then closes the given dialog.
 */
public class DialogDismissListener implements View.OnClickListener {

    /**
     * Fixed at construction; the callback is still read from its config on every click.
     */
    public final AdDialog dialog;

    public DialogDismissListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // notify the configured callback, if any, before closing the dialog
        DialogCallback callback = dialog.config.callback;
        if(callback != null) {
            callback.onAccept();
        }
        // The dialog is dismissed on every click, even when no callback is set.
        dialog.dismiss();
    }
}
