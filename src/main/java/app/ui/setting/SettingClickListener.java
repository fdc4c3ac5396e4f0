/*
 * Opens SettingMainActivity from the host fragment's activity on click; SettingFragment attaches
 * it to its settings image in onActivityCreated.
 */
package app.ui.setting;

import android.content.Intent;
import android.view.View;

import com.selvario.trot.ui.setting.SettingMainActivity;

public final class SettingClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), SettingMainActivity.class));
    }
}
