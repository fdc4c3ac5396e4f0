package app.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;

import app.util.ProgressDialogs;

import f.b.k.h_2;
import f.w.x;

import j.l.b.f_2;
import j.l.b.g_2;
import j.l.b.i_2;

/**
 * Base screen whose progress dialog is created lazily on first use, not when the activity is
 * constructed.
 */
public abstract class ProgressDialogActivity extends h_2 {

    final class ProgressDialogInitializer extends f_2 implements j.l.a.a<ProgressDialog> {

        ProgressDialogInitializer() {
            super(0);
        }

        @Override
        public final ProgressDialog a() {
            ProgressDialogs progressDialogs = ProgressDialogs.INSTANCE;
            // The dialog is bound to this activity as its context.
            return progressDialogs.create(ProgressDialogActivity.this);
        }
    }

    static {
        i_2.a(new g_2(i_2.a(ProgressDialogActivity.class), "progressDialog", "getProgressDialog()Landroid/app/ProgressDialog;"));
    }

    public ProgressDialogActivity() {
        x.a(new ProgressDialogInitializer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the display on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
