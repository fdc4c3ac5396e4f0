/*
 * A title-less two-button dialog whose title, message and two click callbacks are set through
 * public fields before it is shown. onCreate inflates the layout, makes the window background
 * transparent and full width, fills in any non-null text, and registers the dialog itself as the
 * click listener for both buttons. onClick then closes the dialog and passes it and a button
 * constant to the matching callback.
 */
package app.core.resources.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.shinfandom.trot.lovecall.R;

import app.resources.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Called with this dialog and BUTTON_POSITIVE; when null, the button only closes the dialog.
     */
    public Function2<? super Dialog, ? super Integer, Unit> okAction;
    public Function2<? super Dialog, ? super Integer, Unit> noAction;
    /**
     * Read once in onCreate, so title and message must be set before the dialog is first shown;
     * null leaves the layout's own text.
     */
    public String title;
    public String message;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
        // Dismissal happens before any callback runs, so a callback sees the dialog already
        // closed.
        dismiss();
        if (view.getId() == R.id.okButton && okAction != null) {
            okAction.invoke(this, BUTTON_POSITIVE);
        } else if (view.getId() == R.id.noButton && noAction != null) {
            noAction.invoke(this, BUTTON_NEGATIVE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setContentView(R.layout.custom_default_dialog);
        Window layoutWindow = getWindow();
        if (layoutWindow != null) {
            layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        String title = this.title;
        if (title != null) {
            TextView titleTextView = (TextView) findViewById(ViewIds.titleTextView);
            titleTextView.setText(title);
        }
        String message = this.message;
        if (message != null) {
            TextView messageTextView = (TextView) findViewById(ViewIds.messageTextView);
            messageTextView.setText(message);
        }

        ((Button) findViewById(ViewIds.okButton)).setOnClickListener(this);
        ((Button) findViewById(ViewIds.noButton)).setOnClickListener(this);
    }
}
