package com.appx.core.activity;

/** Plays a downloaded video (extra "url": its file); once the player is ready its loading indicator goes and its icons show. */
public class VideoDownloadActivity extends NewStreamingActivity {
    @Override
    protected int readyCase() {
        return 15;
    }
}
