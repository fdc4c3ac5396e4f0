package app.core.resources.ui.favorite;

import android.app.Dialog;

import j.j_2;

/**
 * Does nothing, for a button that only needs its dialog closed.
 */
public final class NoOpDialogAction extends j.l.b.f_2 implements j.l.a.b<Dialog, Integer, j_2> {

    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    public NoOpDialogAction() {
        super(2);
    }

    @Override
    public j_2 a(Dialog dialog, Integer which) {
        return j_2.a;
    }
}
