package com.appx.core.activity;

import app.activity.BaseActivity;

/** The web video player screen; isLandscape is the orientation that its full-screen button last asked for. */
public class VideoJsPlayer extends BaseActivity {
    public boolean isLandscape;

    /** The video's area: a tap turns the screen (ClickDispatcher case 3). */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(getIntent().getStringExtra("title"), null);
        findViewById(com.qjdpzu.vfgxpt.R.id.list).setOnClickListener(new app.listener.ClickDispatcher(this, 3));
    }
}
