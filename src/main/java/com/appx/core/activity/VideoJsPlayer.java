package com.appx.core.activity;

import app.activity.BaseActivity;

/** The web video player screen; isLandscape is the orientation that its full-screen button last asked for. */
public class VideoJsPlayer extends BaseActivity {
    public boolean isLandscape;
}
