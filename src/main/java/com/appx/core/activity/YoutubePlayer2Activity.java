package com.appx.core.activity;

import app.activity.BaseActivity;

/** Plays a YouTube video: the screen that the app opens with its address in the extra "url". */
public class YoutubePlayer2Activity extends BaseActivity {
}
