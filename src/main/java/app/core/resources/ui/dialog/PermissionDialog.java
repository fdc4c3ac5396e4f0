/*
 * A title-less dialog with two buttons, shown full width over a transparent window background.
 * Both buttons close it; only a click on the ok_button id also runs okAction with the dialog and
 * BUTTON_POSITIVE.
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

import com.shinfandom.trot.lovecall.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionDialog extends Dialog implements View.OnClickListener {

    /**
     * When null, the OK button just closes the dialog.
     */
    public Function2<? super Dialog, ? super Integer, Unit> okAction;

    public PermissionDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first and applies to both buttons, so the no button needs no callback of
        // its own.
        dismiss();
        if (view.getId() == R.id.ok_button && okAction != null) {
            okAction.invoke(this, BUTTON_POSITIVE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as window features can't be added once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setContentView(R.layout.dialog_permission);
        Window layoutWindow = getWindow();
        if (layoutWindow != null) {
            // Set after setContentView so the width fills the screen and the height follows the
            // layout.
            layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Button okButton = (Button) findViewById(R.id.ok_button);
        Button noButton = (Button) findViewById(R.id.no_button);

        okButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
    }
}
