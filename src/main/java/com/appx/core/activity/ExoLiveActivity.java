/*
 * Builds its layout in code, a vertical column with a speed spinner over a player view, both held
 * in a PlayerControlsBinding. An ExoPlayer streams the extra "url" from onCreate and is released
 * in onDestroy. Spinner picks go to a CallbackDispatcher (case 0), and getSpeedAt and
 * setPlaybackSpeed turn a spinner position into the player's speed.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import ui.binding.PlayerControlsBinding;

/** Plays a live class (extra "url") at the speed chosen in its spinner: the controls' selectSpeed above their playerView. */
public class ExoLiveActivity extends BaseActivity {
    /**
     * Index-aligned with the spinner's six labels: position 4 is "1.5x" and gives 1.5f.
     */
    static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    public ExoPlayer player;
    public PlayerControlsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Only playerView and selectSpeed are filled; every other view slot of the binding is null
        // on this screen.
        binding = new PlayerControlsBinding(root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, new PlayerView(this), null, new MaterialSpinner(this), null, null, null, null, null);
        binding.selectSpeed.setItems("0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x");
        // Index 2 is "1x", which matches the player's default speed of 1.
        binding.selectSpeed.setSelectedIndex(2);
        binding.selectSpeed.setOnItemSelectedListener(new CallbackDispatcher(this, 0));
        root.addView(binding.selectSpeed);
        root.addView(binding.playerView);
        setContentView(root);
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        // String.valueOf turns a missing extra into the text "null" instead of passing null on.
        player.setMediaItem(MediaItem.fromUri(String.valueOf(getIntent().getStringExtra("url"))));
        player.prepare();
    }

    /** The speed of the spinner's item at position. */
    public float getSpeedAt(int position) {
        // Position must be 0 to 5; any other index throws ArrayIndexOutOfBoundsException.
        return SPEEDS[position];
    }

    public void setPlaybackSpeed(float speed) {
        player.setPlaybackSpeed(speed);
    }

    @Override
    protected void onDestroy() {
        // The player was built in onCreate, so it is set here; releasing it frees its resources
        // before the activity goes.
        player.release();
        super.onDestroy();
    }
}
