/*
 * Abstract base activity. onCreate sets FLAG_KEEP_SCREEN_ON on the window, so the display stays
 * awake while any subclass is showing. A nested Function0 builds a progress dialog through
 * ProgressDialogs for this activity whenever the lazy runs it.
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;

import app.util.ProgressDialogs;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class ProgressDialogActivity extends AppCompatActivity {

    final class ProgressDialogInitializer extends Lambda<ProgressDialog> implements kotlin.jvm.functions.Function0<ProgressDialog> {

        ProgressDialogInitializer() {
            super(0);
        }

        @Override
        public final ProgressDialog invoke() {
            ProgressDialogs progressDialogs = ProgressDialogs.INSTANCE;
            // The enclosing activity is the dialog's context.
            return progressDialogs.create(ProgressDialogActivity.this);
        }
    }

    static {
        // Builds the Kotlin reflection metadata for the progressDialog property.
        Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProgressDialogActivity.class), "progressDialog", "getProgressDialog()Landroid/app/ProgressDialog;"));
    }

    public ProgressDialogActivity() {
        LazyKt.lazy(new ProgressDialogInitializer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
