/*
 * Intro screen that sets up remote config and then either schedules the move onward or first asks
 * for notification permission, depending on a saved flag. A presenter built in onCreate drives the
 * flow. The permission dialog's OK button calls back into that presenter, openMain starts the main
 * screen as a fresh task, and onDestroy disposes the presenter.
 */
package com.selvario.trot.ui.intro;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import app.ui.base.ProgressDialogActivity;
import app.config.*;
import app.core.resources.ui.dialog.PermissionDialog;
import com.selvario.trot.ui.main.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.shinfandom.trot.lovecall.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IntroActivity extends ProgressDialogActivity implements ScreenCallbacks {

    /**
     * Assigned at the end of onCreate and read later by the dialog listener and onDestroy; a tap
     * on OK can only come after onCreate returns, so the field is set by then.
     */
    public Navigable presenter;

    @Override
    public void askNotificationPermission() {
        final PermissionDialog dialog = new PermissionDialog(this);
        dialog.setCancelable(true);
        dialog.okAction = new DialogConfirmListener();
        dialog.show();
    }

    public final class DialogConfirmListener extends Lambda<Unit> implements Function2<Dialog, Integer, Unit> {
        public DialogConfirmListener() {
            super(2);
        }

        @Override
        public Unit invoke(Dialog dialog, Integer which) {
            presenter.onPermissionGranted();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void openMain() {
        Intent intent = app.intent.IntentBuilder.createIntent(IntroActivity.this, MainActivity.class, new kotlin.Pair[0]);
        // NEW_TASK together with CLEAR_TASK removes the intro from the back stack, so Back from
        // the main screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.intro_activity);

        final IntroPresenter presenter = new IntroPresenter(this);
        // The server is queried at most once per 3000 seconds (50 minutes); fetches inside that
        // window use the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3000L).build();
        presenter.getFirebaseRemoteConfig().setConfigSettings(configSettings);
        presenter.getFirebaseRemoteConfig().setDefaults(R.xml.remote_config_defaults);
        // Passing the activity scopes the listener to its lifecycle, so it is removed when the
        // activity stops.
        presenter.getFirebaseRemoteConfig().fetchAndActivate().addOnCompleteListener(presenter.getActivity(), ConfigFetchListener.INSTANCE);

        // A missing flag counts as false, so a first launch shows the permission dialog.
        boolean isAccessNotificationPermission = presenter.getActivity().getSharedPreferences("pref", MODE_PRIVATE).getBoolean("permission", false);
        if (isAccessNotificationPermission) {// 푸쉬 권한이 있는 경우
            presenter.scheduleNavigation();
        } else {
            presenter.view.askNotificationPermission();
        }
        this.presenter = presenter;

    }

    @Override
    public void onDestroy() {
        // Cancels a pending move to the main screen when the intro goes away.
        presenter.dispose();
        super.onDestroy();
    }
}
