package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeVisibilityListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeEventHolder holder;

    public YouTubeVisibilityListener(YouTubeEventHolder youTubeEventHolder) {
        this.holder = youTubeEventHolder;
    }

    /**
     * Hides the outer view's controls (8 is View.GONE). onPaused and onStopped make them visible
     * again, while onBuffering and onSeekTo do nothing.
     */
    @Override
    public final void onPlaying() {
        this.holder.outer.controlsView.setVisibility(8);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        this.holder.outer.controlsView.setVisibility(0);
    }

    @Override
    public final void onStopped() {
        this.holder.outer.controlsView.setVisibility(0);
    }

}
