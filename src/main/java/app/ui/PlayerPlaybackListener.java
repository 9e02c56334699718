/*
 * Keeps the play button of VideoPlayerFragment in step with the YouTube player: pausing or
 * stopping shows it, and playing hides it. Each handler reads the fragment's binding when the
 * event arrives, so events must only come while that binding is set. A null binding goes to
 * Checks.throwUninitialized instead.
 */
package app.ui;

import android.view.View;

import app.databinding.FragmentVideoPlayerBinding;
import app.lang.Checks;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Toggles the fragment's play button from player events. Two callbacks show it, one
 * hides it, and two ignore their events.
 */
public final class PlayerPlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final VideoPlayerFragment fragment;

    public PlayerPlaybackListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    /**
     * Buffering and seeking leave the button untouched; the next pause, stop or playing event
     * decides its visibility.
     */
    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        FragmentVideoPlayerBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.playButton.setVisibility(View.VISIBLE);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onStopped() {
        FragmentVideoPlayerBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.playButton.setVisibility(View.VISIBLE);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onPlaying() {
        FragmentVideoPlayerBinding binding = this.fragment.binding;
        if (binding != null) {
            // GONE rather than INVISIBLE also frees the button's layout space while the video
            // plays.
            binding.playButton.setVisibility(View.GONE);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }
}
