package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;
import app.ui.YouTubeHolder;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.qjdpzu.vfgxpt.R;

/** Plays a YouTube video: the extra "videoId", or the "v" of the watch link in "url" (as ExamSpecialFragment opens it). */
public class YoutubePlayer2Activity extends BaseActivity {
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
        if (videoId == null && getIntent().hasExtra("url")) videoId = Uri.parse(getIntent().getStringExtra("url")).getQueryParameter("v");
        title = getIntent().getStringExtra("title");
        controlsView = findViewById(R.id.youtube_controls);
        ((TextView) controlsView).setText(getIntent().getStringExtra("title"));
        ((YouTubePlayerView) findViewById(R.id.youtube_player_view)).initialize(getString(R.string.youtube_api_key), new YouTubeHolder(this));
        findViewById(R.id.youtube_share).setOnClickListener(new MultiActionClickListener(this, 15));
    }

    @Override
    protected void onDestroy() {
        if (player != null) player.release();
        super.onDestroy();
    }

    /** The video's title: the extra "title". */
    public String title;
}
