package app.ui;


import app.databinding.FragmentVideoPlayerBinding;
import app.lang.Checks;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Toggles the fragment's play button from player events. Two callbacks show it (0 is VISIBLE), one
 * hides it (8 is GONE), and two ignore their events.
 */
public final class PlayerPlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final VideoPlayerFragment fragment;

    public PlayerPlaybackListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        // binding must still be set whenever an event arrives. A null binding throws rather than
        // being skipped.
        FragmentVideoPlayerBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.playButton.setVisibility(0);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onStopped() {
        FragmentVideoPlayerBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.playButton.setVisibility(0);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onPlaying() {
        FragmentVideoPlayerBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.playButton.setVisibility(8);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }
}
