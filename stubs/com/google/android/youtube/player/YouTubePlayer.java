package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API (no Maven artifact): the player, with only the members that the app
 * calls. The player that YouTubePlayerView hands out plays nothing; it keeps its video, position and playing state and
 * tells its PlaybackEventListener of each change.
 */
public interface YouTubePlayer {
    void loadVideo(String videoId);

    void cueVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    int getCurrentTimeMillis();

    void seekToMillis(int millis);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void release();

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
