package com.appx.core.activity;

import android.net.Uri;
import android.view.View;

import app.listener.MultiActionClickListener;
import app.ui.YouTubeHolder;
import com.google.android.youtube.player.YouTubePlayerView;
import com.qjdpzu.vfgxpt.R;

/** Plays a YouTube video: the extra "videoId", or the "v" of the watch link in "url" (as ExamSpecialFragment opens it). */
public class YoutubePlayer2Activity extends YoutubePlayerActivity {
    @Override
    protected void play(YouTubePlayerView playerView, View share) {
        if (videoId == null && getIntent().hasExtra("url")) videoId = Uri.parse(getIntent().getStringExtra("url")).getQueryParameter("v");
        playerView.initialize(getString(R.string.youtube_api_key), new YouTubeHolder(this));
        share.setOnClickListener(new MultiActionClickListener(this, 15));
    }
}
