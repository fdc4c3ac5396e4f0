package app.ui.base;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import app.util.ProgressDialogs;

import f.w.x;

import j.l.b.f_2;
import j.l.b.g_2;
import j.l.b.i_2;

/**
 * Base fragment with a lazily created progress dialog; onDestroyView calls the dismiss hook so
 * subclasses can close it with the view.
 */
public class ProgressDialogFragment extends Fragment {

    final class ProgressDialogInitializer extends f_2 implements j.l.a.a<ProgressDialog> {

        ProgressDialogInitializer() {
            super(0);
        }

        @Override
        public final ProgressDialog a() {
            ProgressDialogs progressDialogs = ProgressDialogs.INSTANCE;
            // getActivity() is null if the fragment is not attached, so the dialog must only be
            // first used while attached.
            return progressDialogs.create(ProgressDialogFragment.this.getActivity());
        }
    }

    static {
        i_2.a(new g_2(i_2.a(ProgressDialogFragment.class), "progressDialog", "getProgressDialog()Landroid/app/ProgressDialog;"));
    }

    public ProgressDialogFragment() {
        x.a(new ProgressDialogInitializer());
    }

    public void dismissProgressDialog() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
    }
}
