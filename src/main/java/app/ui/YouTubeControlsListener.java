/*
 * Makes a controls view, reached through the holder's parent, follow the player's playback events.
 * Only the playing, paused and stopped events change it.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeControlsListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeHolder host;

    public YouTubeControlsListener(YouTubeHolder youTubeHolder) {
        this.host = youTubeHolder;
    }

    /**
     * Hides the parent's controls. onPaused and onStopped show them again, while
     * onBuffering and onSeekTo leave them unchanged.
     */
    @Override
    public final void onPlaying() {
        // host.parent is read on every event, so a parent replaced on the holder is picked up at
        // the next event.
        this.host.parent.controlsView.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        // Pause and stop do the same thing, so the controls return however playback ends.
        this.host.parent.controlsView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        this.host.parent.controlsView.setVisibility(View.VISIBLE);
    }

}
