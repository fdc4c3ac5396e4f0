package app.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Builds the progress dialogs of the base screens.
 */
public final class ProgressDialogs {

    /**
     * One shared builder; each create call returns a new dialog.
     */
    public static final ProgressDialogs INSTANCE = new ProgressDialogs();

    public ProgressDialog create(Context context) {
        return new ProgressDialog(context);
    }
}
