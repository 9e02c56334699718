/*
 * Inflates the player layout and starts the YouTube player with the app's key. On success it
 * stores the player, attaches PlayerPlaybackListener and cues the video, which the play button
 * then starts. The player is released with the view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentVideoPlayerBinding;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.qjdpzu.vfgxpt.R;

import logging.Logger;

/** Plays one YouTube video (the argument "videoId"); its play button shows while the video is not playing. */
public class VideoPlayerFragment extends BaseFragment implements YouTubePlayer.OnInitializedListener {
    public FragmentVideoPlayerBinding binding;
    public YouTubePlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoPlayerBinding.inflate(inflater, container);
        binding.playButton.setOnClickListener(v -> {
            // Taps before initialization succeeds do nothing, because player is still null.
            if (player != null) player.play();
        });
        binding.playerView.initialize(getString(R.string.youtube_api_key), this);
        return binding.root;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        this.player = player;
        player.setPlaybackEventListener(new PlayerPlaybackListener(this));
        // cueVideo loads without starting playback; requireArguments throws IllegalStateException
        // if the fragment has no arguments.
        player.cueVideo(requireArguments().getString("videoId"));
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Failure is only logged; player stays null, so the play button does nothing.
        Logger.log("YouTube player: %s", result);
    }

    @Override
    public void onDestroyView() {
        if (player != null) player.release();
        super.onDestroyView();
    }
}
