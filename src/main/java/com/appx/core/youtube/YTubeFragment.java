/*
 * Builds a vertical layout with a YTubePlayerView on top and a SeekBar under it, registers itself
 * as the player's listener, and then loads the video id taken from the arguments; the player later
 * calls onReady, which queues work on the seek bar.
 */
package com.appx.core.youtube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import app.listener.PlayerListener;
import app.ui.ActionRunnable;
import app.ui.BaseFragment;

/** Plays the YouTube video of the argument "video_id", with its progress (in seconds) below it, from 0 once ready. */
public class YTubeFragment extends BaseFragment implements PlayerListener {
    public YTubePlayerView playerView;
    public SeekBar seekBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The player's height is 600 raw pixels and is not scaled for screen density.
        root.addView(playerView = new YTubePlayerView(inflater.getContext()), LinearLayout.LayoutParams.MATCH_PARENT, 600);
        root.addView(seekBar = new SeekBar(inflater.getContext()));
        // Registering before loadVideo means the ready call cannot arrive before this fragment is
        // listening.
        playerView.addListener(this);
        playerView.loadVideo(requireArguments().getString("video_id"));
        return root;
    }

    public void setProgress(float seconds) {
        // The float is truncated toward zero, so 12.9 seconds shows as 12.
        seekBar.setProgress((int) seconds);
    }

    @Override
    public void onReady(YTubePlayerView player) {
        seekBar.post(new ActionRunnable(this, 12));
    }
}
