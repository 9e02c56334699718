package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeVisibilityListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeEventHolder holder;

    public YouTubeVisibilityListener(YouTubeEventHolder youTubeEventHolder) {
        this.holder = youTubeEventHolder;
    }

    /**
     * Hides the outer view's controls (8 is View.GONE). d0 and x make them visible again, while F2
     * and M4 do nothing.
     */
    @Override
    public final void B3() {
        this.holder.outer.controlsView.setVisibility(8);
    }

    @Override
    public final void F2() {
    }

    @Override
    public final void M4() {
    }

    @Override
    public final void d0() {
        this.holder.outer.controlsView.setVisibility(0);
    }

    @Override
    public final void x() {
        this.holder.outer.controlsView.setVisibility(0);
    }

}
