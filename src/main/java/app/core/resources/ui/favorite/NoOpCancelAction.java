/*
 * A shared dialog callback that does nothing and returns Unit, for buttons that should only close
 * their dialog.
 */
package app.core.resources.ui.favorite;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpCancelAction extends Lambda<Unit> implements Function2<Dialog, Integer, Unit> {

    /**
     * One shared instance is enough since it holds no state.
     */
    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

    public NoOpCancelAction() {
        super(2);
    }

    @Override
    public Unit invoke(Dialog dialog, Integer which) {
        return Unit.INSTANCE;
    }
}
