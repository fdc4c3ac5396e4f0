/*
 * Click handler on the settings screen that opens either the notification settings or the
 * terms-of-use activity, with no extras. It starts them from a SettingMainActivity that also
 * serves as the intent's Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.selvario.trot.ui.setting.SettingMainActivity;
import com.selvario.trot.ui.setting.noti.NotificationSettingActivity;
import com.selvario.trot.ui.termsof.TermsOfUseActivity;

import app.intent.IntentBuilder;

public final class SettingClickListener implements View.OnClickListener {
    // 0: notification settings, 1: terms of use
    public final int actionId;
    public final Object target;

    public SettingClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i != 0) {
            if (i == 1) {
                // The target is cast both to SettingMainActivity for startActivity and to Context
                // for building the intent.
                Object obj = this.target;
                ((SettingMainActivity) obj).startActivity(IntentBuilder.createIntent((Context) obj, TermsOfUseActivity.class, new kotlin.Pair[0]));
                return;
            }
            // Any other actionId throws a NullPointerException.
            throw null;
        }
        Object obj = this.target;
        ((SettingMainActivity) obj).startActivity(IntentBuilder.createIntent((Context) obj, NotificationSettingActivity.class, new kotlin.Pair[0]));
    }
}
