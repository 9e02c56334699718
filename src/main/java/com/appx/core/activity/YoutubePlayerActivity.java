package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;
import app.ui.YouTubeEventHolder;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.qjdpzu.vfgxpt.R;

/** Plays a YouTube video (the extra "videoId"). */
public class YoutubePlayerActivity extends BaseActivity {
    /** The title over the video (the extra "title"), hidden while the video plays. */
    public View controlsView;
    public YouTubePlayer player;
    /** The video: the extra "videoId". */
    public String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        videoId = getIntent().getStringExtra("videoId");
        isYoutube = videoId != null;
        videoUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        controlsView = findViewById(R.id.youtube_controls);
        ((TextView) controlsView).setText(getIntent().getStringExtra("title"));
        play((YouTubePlayerView) findViewById(R.id.youtube_player_view), findViewById(R.id.youtube_share));
    }

    /** Starts the player on the video; the share button shares it. */
    protected void play(YouTubePlayerView playerView, View share) {
        playerView.initialize(getString(R.string.youtube_api_key), new YouTubeEventHolder(this));
        share.setOnClickListener(new MultiActionClickListener(this, 16));
    }

    @Override
    protected void onDestroy() {
        if (player != null) player.release();
        super.onDestroy();
    }

    /** A YouTube video (an id in "videoId"), else one at the address in the extra "url". */
    public boolean isYoutube;
    public String videoUrl;
    public String title;
}
