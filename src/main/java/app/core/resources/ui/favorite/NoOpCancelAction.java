package app.core.resources.ui.favorite;

import android.app.Dialog;

import j.j_2;

/**
 * Does nothing, for a cancel button that only needs the dialog closed.
 */
public final class NoOpCancelAction extends j.l.b.f_2 implements j.l.a.b<Dialog, Integer, j_2> {

    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

    public NoOpCancelAction() {
        super(2);
    }

    @Override
    public j_2 a(Dialog dialog, Integer which) {
        return j_2.a;
    }
}
