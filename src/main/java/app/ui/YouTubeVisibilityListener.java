/*
 * Makes a controls view, reached through the holder's outer field, follow the player's playback
 * events. Only playing, paused and stopped change its visibility.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeVisibilityListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeEventHolder holder;

    public YouTubeVisibilityListener(YouTubeEventHolder youTubeEventHolder) {
        this.holder = youTubeEventHolder;
    }

    /**
     * Hides the outer view's controls. onPaused and onStopped make them visible
     * again, while onBuffering and onSeekTo do nothing.
     */
    @Override
    public final void onPlaying() {
        // holder.outer is read at each event rather than cached, so the current outer view is the
        // one changed.
        this.holder.outer.controlsView.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        // Pause and stop both restore the controls, so either way of ending playback brings them
        // back.
        this.holder.outer.controlsView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        this.holder.outer.controlsView.setVisibility(View.VISIBLE);
    }

}
