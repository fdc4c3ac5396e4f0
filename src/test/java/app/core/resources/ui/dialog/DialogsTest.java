/*
 * Shows the permission and confirm dialogs in a Robolectric activity, clicks one button per
 * dialog, and checks that the dialog closes and which actions ran. action builds a callback that
 * appends its name plus the button code it was given to runs. The final list therefore shows both
 * which action ran and with which code, for example "ok-1" for BUTTON_POSITIVE.
 */
package app.core.resources.ui.dialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.shinfandom.trot.lovecall.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> runs = new ArrayList<>();

    private Function2<Dialog, Integer, Unit> action(String name) {
        return (dialog, which) -> {
            runs.add(name + which);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void permissionDialogOkRunsItsActionNoOnlyCloses() {
        // The no button goes first and must add nothing; only the ok click records an entry.
        for (int button : new int[] {R.id.no_button, R.id.ok_button}) {
            // A fresh dialog for each button, since a click closes the one shown.
            PermissionDialog dialog = new PermissionDialog(activity);
            dialog.okAction = action("ok");
            dialog.show();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("ok" + Dialog.BUTTON_POSITIVE), runs);
    }

    @Test
    public void confirmDialogShowsItsTextsAndEachButtonRunsItsAction() {
        // ok then no, each on its own dialog, so runs gets "ok-1" and then "no-2" (BUTTON_NEGATIVE
        // is -2).
        for (int button : new int[] {R.id.okButton, R.id.noButton}) {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.title = "Add?";
            dialog.message = "To favorites";
            dialog.okAction = action("ok");
            dialog.noAction = action("no");
            dialog.show();
            assertEquals("Add?", ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
            assertEquals("To favorites", ((TextView) dialog.findViewById(R.id.messageTextView)).getText().toString());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("ok" + Dialog.BUTTON_POSITIVE, "no" + Dialog.BUTTON_NEGATIVE), runs);
    }
}
