/*
 * A stateless dialog callback that ignores both arguments and returns Unit, leaving the dialog's
 * own dismissal as the only effect.
 */
package app.core.resources.ui.favorite;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogAction extends Lambda<Unit> implements Function2<Dialog, Integer, Unit> {

    /**
     * Reused everywhere, as there is nothing per call to keep.
     */
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    public NoOpDialogAction() {
        super(2);
    }

    @Override
    public Unit invoke(Dialog dialog, Integer which) {
        return Unit.INSTANCE;
    }
}
