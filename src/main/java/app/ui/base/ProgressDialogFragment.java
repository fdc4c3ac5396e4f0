/*
 * Fragment counterpart to the activity base. It differs in two ways: the dialog's context is the
 * host activity, and view teardown ends in an overridable hook.
 */
package app.ui.base;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import app.util.ProgressDialogs;

import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * Base fragment with a lazily created progress dialog; onDestroyView calls clearViewCache so
 * subclasses can drop their cached views with the view.
 */
public class ProgressDialogFragment extends Fragment {

    final class ProgressDialogInitializer extends Lambda<ProgressDialog> implements kotlin.jvm.functions.Function0<ProgressDialog> {

        ProgressDialogInitializer() {
            super(0);
        }

        @Override
        public final ProgressDialog invoke() {
            ProgressDialogs progressDialogs = ProgressDialogs.INSTANCE;
            // getActivity() is null while the fragment is not attached, so the dialog's context is
            // whatever it returns when the lazy is first read.
            return progressDialogs.create(ProgressDialogFragment.this.getActivity());
        }
    }

    static {
        Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProgressDialogFragment.class), "progressDialog", "getProgressDialog()Landroid/app/ProgressDialog;"));
    }

    public ProgressDialogFragment() {
        LazyKt.lazy(new ProgressDialogInitializer());
    }

    /**
     * A no-op here, so a subclass without cached views needs no override.
     */
    public void clearViewCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after super.onDestroyView, so the view is already torn down when subclass
        // cleanup runs.
        clearViewCache();
    }
}
