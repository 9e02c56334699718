package com.appx.core.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.BaseActivity;
import app.listener.LivePlayerClickListener;
import app.ui.clicks.LiveChatAdapter;
import app.util.LoginManager;
import com.appx.core.model.LiveChatModel;
import com.appx.core.viewmodel.LiveViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import ui.binding.ActivityLivePlayer2Binding;

/**
 * A live class: its YouTube video (the extra "video_id") or else its stream (the extra "url", with ExoPlayer), its
 * notice ("notice") and its chat ("chat_id"; "chat_mode", "comments_disabled" and the wait between comments,
 * "comment_delay" in ms).
 */
public class LivePlayer2Activity extends BaseActivity implements YouTubePlayer.OnInitializedListener, LiveViewModel.Listener {
    public ActivityLivePlayer2Binding binding;
    public boolean commentsDisabled;
    public boolean canComment = true;
    public int commentDelay;
    public LoginManager loginManager;
    public String chatMode;
    public LiveViewModel liveViewModel;
    public String chatId;
    public List<LiveChatModel> chatList = new ArrayList<>();
    public LiveChatAdapter chatAdapter;
    public YouTubePlayer youTubePlayer;
    public ExoPlayer player;
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLivePlayer2Binding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Intent intent = getIntent();
        chatId = intent.getStringExtra("chat_id");
        chatMode = intent.getStringExtra("chat_mode");
        commentsDisabled = intent.getBooleanExtra("comments_disabled", false);
        commentDelay = intent.getIntExtra("comment_delay", 30000);
        loginManager = new LoginManager(this);
        if (intent.hasExtra("video_id")) {
            binding.youTubePlayerView.setVisibility(View.VISIBLE);
            binding.youtubeControls.setVisibility(View.VISIBLE);
            binding.youTubePlayerView.initialize(getString(R.string.youtube_api_key), this);
        } else {
            player = new ExoPlayer.Builder(this).build();
            binding.exoPlayerView.setVisibility(View.VISIBLE);
            binding.exoPlayerView.setPlayer(player);
            player.setMediaItem(MediaItem.fromUri(String.valueOf(intent.getStringExtra("url"))));
            player.setPlayWhenReady(true);
            player.prepare();
        }
        if (intent.hasExtra("notice")) {
            binding.noticeLayout.noticeText.setText(intent.getStringExtra("notice"));
            binding.noticeLayout.noticeContainer.setVisibility(View.VISIBLE);
            binding.chatLayout.chatHeader.setVisibility(View.GONE);
        }
        chatAdapter = new LiveChatAdapter(chatList);
        binding.chatLayout.chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.chatLayout.chatRecycler.setAdapter(chatAdapter);
        binding.chatLayout.sendButton.setOnClickListener(new LivePlayerClickListener(this, 0));
        binding.rewindButton.setOnClickListener(new LivePlayerClickListener(this, 1));
        binding.pauseButton.setOnClickListener(new LivePlayerClickListener(this, 2));
        binding.exitFullScreenButton.setOnClickListener(new LivePlayerClickListener(this, 3));
        binding.chatLayout.chatToggle.setOnClickListener(new LivePlayerClickListener(this, 4));
        binding.noticeLayout.closeButton.setOnClickListener(new LivePlayerClickListener(this, 5));
        binding.playButton.setOnClickListener(v -> {
            if (youTubePlayer == null) return;
            binding.playButton.setVisibility(View.GONE);
            binding.pauseButton.setVisibility(View.VISIBLE);
            youTubePlayer.play();
        });
        binding.fullScreenButton.setOnClickListener(v -> {
            isFullScreen = true;
            applyScreenMode();
        });
        liveViewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        liveViewModel.getLiveComments(chatId, this);
    }

    /** Full screen: landscape with only the video; else portrait with the chat below it. */
    public void applyScreenMode() {
        setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.chatLayout.root.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.fullScreenButton.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.exitFullScreenButton.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLiveCommentsLoaded(List<LiveChatModel> comments) {
        if (comments == null) {
            Toast.makeText(this, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
            return;
        }
        chatList.clear();
        chatList.addAll(comments);
        chatAdapter.notifyDataSetChanged();
        if (!chatList.isEmpty()) binding.chatLayout.chatRecycler.scrollToPosition(chatList.size() - 1);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        youTubePlayer = player;
        player.loadVideo(getIntent().getStringExtra("video_id"));
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Logger.log("YouTube player: %s", result);
    }

    @Override
    protected void onDestroy() {
        if (player != null) player.release();
        if (youTubePlayer != null) youTubePlayer.release();
        super.onDestroy();
    }
}
