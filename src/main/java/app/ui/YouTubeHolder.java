package app.ui;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import app.listener.MultiActionClickListener;
import logging.Logger;

/** YoutubePlayer2Activity's player: plays the activity's video, its controls hidden while it plays. */
public class YouTubeHolder implements YouTubePlayer.OnInitializedListener {
    public final YoutubePlayer2Activity parent;

    public YouTubeHolder(YoutubePlayer2Activity parent) {
        this.parent = parent;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        parent.player = player;
        player.setPlaybackEventListener(new YouTubeControlsListener(this));
        player.loadVideo(parent.videoId);
        // a tap on the title, shown while paused, plays on
        parent.controlsView.setOnClickListener(new MultiActionClickListener(player, 6));
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Logger.log("YouTube player: %s", result);
    }
}
