/*
 * Settings menu screen that wires its notification and service-center rows to SettingClickListener
 * instances differing only in their first argument, 0 or 1. Views are found through a lazily
 * created id-to-view cache.
 */
package com.selvario.trot.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.shinfandom.trot.lovecall.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import unnamed.SettingClickListener;

public final class SettingMainActivity extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_main);

        final ConstraintLayout notificationLayout = (ConstraintLayout) findCachedView(ViewIds.notificationLayout);
        notificationLayout.setOnClickListener(new SettingClickListener(0, this));

        final ConstraintLayout serviceCenterLayout = (ConstraintLayout) findCachedView(ViewIds.serviceCenterLayout);
        serviceCenterLayout.setOnClickListener(new SettingClickListener(1, this));

    }

    public final View findCachedView(int id) {
        // The map is created on first lookup; a null from findViewById is stored but reads back as
        // null, so that id is searched again on each call.
        if (viewCache == null) viewCache = new HashMap<Integer, View>();

        View view = (View) viewCache.get(id);

        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
