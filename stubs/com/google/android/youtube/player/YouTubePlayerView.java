/*
 * Hands out a player that plays nothing and only tracks its position on the uptime clock, where
 * the real view needs YouTube's service and can fail.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in (YouTube Android Player API): the view that provides a player. Its player's position runs on the uptime
 * clock while it plays; release stops it (onStopped) and drops the listener.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Always succeeds at once, with no key check and no service, so onInitializationFailure is
        // never called here.
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private static final class Player implements YouTubePlayer {
        private PlaybackEventListener listener;
        private String videoId;
        private int position;
        /** Uptime at which playing started, -1 while not playing. */
        private long since = -1;

        @Override
        public void loadVideo(String videoId) {
            cueVideo(videoId);
            play();
        }

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            position = 0;
            since = -1;
        }

        @Override
        public void play() {
            if (since >= 0 || videoId == null) return;
            since = SystemClock.uptimeMillis();
            if (listener != null) listener.onPlaying();
        }

        @Override
        public void pause() {
            if (stop() && listener != null) listener.onPaused();
        }

        private boolean stop() {
            if (since < 0) return false;
            position = getCurrentTimeMillis();
            since = -1;
            return true;
        }

        @Override
        public boolean isPlaying() {
            return since >= 0;
        }

        @Override
        public int getCurrentTimeMillis() {
            return since < 0 ? position : position + (int) (SystemClock.uptimeMillis() - since);
        }

        @Override
        public void seekToMillis(int millis) {
            position = Math.max(0, millis);
            if (since >= 0) since = SystemClock.uptimeMillis();
            if (listener != null) listener.onSeekTo(position);
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void release() {
            if (stop() && listener != null) listener.onStopped();
            listener = null;
        }
    }
}
