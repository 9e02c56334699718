package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeControlsListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeHolder host;

    public YouTubeControlsListener(YouTubeHolder youTubeHolder) {
        this.host = youTubeHolder;
    }

    /**
     * Hides the parent's controls (8 is View.GONE). onPaused and onStopped show them again, while
     * onBuffering and onSeekTo leave them unchanged.
     */
    @Override
    public final void onPlaying() {
        this.host.parent.controlsView.setVisibility(8);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        this.host.parent.controlsView.setVisibility(0);
    }

    @Override
    public final void onStopped() {
        this.host.parent.controlsView.setVisibility(0);
    }

}
