package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;
import ui.binding.TextItemBinding;

/** The app's settings; taps on the screen count toward the remote switch that allows screenshots. */
public class SettingActivity extends BaseActivity {
    public SharedPreferences sharedPreferences;
    public int screenshotClickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        setScreen("Settings", null);
        findViewById(R.id.screen_title).setOnClickListener(new MultiActionClickListener(this, 4));
        // a tap elsewhere on the screen counts as a tap on its title
        findViewById(R.id.root).setOnClickListener(new MultiActionClickListener(new TextItemBinding(findViewById(R.id.screen_title)), 22));
        findViewById(R.id.list).setOnClickListener(new app.listener.ClickDispatcher(new TextItemBinding(findViewById(R.id.screen_title)), 11));
    }
}
