package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeControlsListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeHolder host;

    public YouTubeControlsListener(YouTubeHolder youTubeHolder) {
        this.host = youTubeHolder;
    }

    /**
     * Hides the parent's controls (8 is View.GONE). d0 and x show them again, while F2 and M4
     * leave them unchanged.
     */
    @Override
    public final void B3() {
        this.host.parent.controlsView.setVisibility(8);
    }

    @Override
    public final void F2() {
    }

    @Override
    public final void M4() {
    }

    @Override
    public final void d0() {
        this.host.parent.controlsView.setVisibility(0);
    }

    @Override
    public final void x() {
        this.host.parent.controlsView.setVisibility(0);
    }

}
