package com.selvario.trot.ui.intro;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import app.ui.base.ProgressDialogActivity;
import com.selvario.trot.ui.dialog.ConfirmDialog;
import com.selvario.trot.ui.main.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.shinfandom.trot.lovecall.R;

import j.j_2;
import j.l.a.b;
import j.l.b.f_2;

public final class IntroActivity extends ProgressDialogActivity implements ScreenCallbacks {

    public Navigable presenter;

    /**
     * Shown when notification permission has not been recorded, so the user is asked before moving
     * on.
     */
    @Override
    public void onError() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCancelable(true);
        dialog.onConfirm = new DialogConfirmListener();
        dialog.show();
    }

    public final class DialogConfirmListener extends f_2 implements b<Dialog, Integer, j_2> {
        public DialogConfirmListener() {
            super(2);
        }

        @Override
        public Object a(Object dialog, Object which) {
            // Confirming starts the intro flow again through the presenter rather than closing the
            // dialog.
            presenter.refresh();
            return j_2.a;
        }
    }

    @Override
    public void onLoad() {
        // The flags clear the current task and start main in a new one, so back does not return to
        // the intro.
        Intent createIntent = m.a.a.b.a.a(IntroActivity.this, MainActivity.class, new j.e[0]);
        createIntent.addFlags(268435456);
        createIntent.addFlags(32768);
        startActivity(createIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.intro_activity);

        final IntroPresenter presenter = new IntroPresenter(this);
        // Remote config is fetched at most once every 3000 seconds; between fetches the cached or
        // default values apply.
        FirebaseRemoteConfigSettings build = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3000L).build();
        presenter.getFirebaseRemoteConfig2().setConfigSettings(build);
        presenter.getFirebaseRemoteConfig2().setDefaults(R.xml.remote_config_defaults);
        presenter.getFirebaseRemoteConfig2().fetchAndActivate().addOnCompleteListener(presenter.getActivity(), ConfigFetchListener.INSTANCE);

        // The stored flag defaults to false, so a first launch always goes to the permission
        // dialog.
        boolean isAccessNotificationPermission = presenter.getActivity().getSharedPreferences("pref", MODE_PRIVATE).getBoolean("permission", false);
        if (isAccessNotificationPermission) {// 푸쉬 권한이 있는 경우
            presenter.scheduleNavigation();
        } else {
            presenter.view.onError();
        }
        // Assigned last, so the dialog listener works only once onCreate has finished.
        this.presenter = presenter;

    }
}
