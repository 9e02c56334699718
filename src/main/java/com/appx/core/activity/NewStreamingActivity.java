/*
 * Plays the address in the "url" extra with an ExoPlayer inside a StyledPlayerView that is built
 * in code. On each change of playback state to STATE_READY it calls
 * readyListener.updateBindingVisibility. The player is built in onCreate and released in
 * onDestroy.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import databinding.NewStreamingBinding;
import events.ReadyListener;

/** Streams a class (extra "url"); once the player is ready its loading indicator goes and its icons show. */
public class NewStreamingActivity extends BaseActivity {
    public NewStreamingBinding binding;
    public ExoPlayer player;
    /**
     * A field initialiser calls the overridable readyCase before any subclass fields are set, so
     * an override must return a value that needs none of them.
     */
    public final ReadyListener readyListener = new CallbackDispatcher(this, readyCase());
    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // The player can reach STATE_READY again, for example after buffering, so this call
            // may run more than once.
            if (state == Player.STATE_READY) readyListener.updateBindingVisibility();
        }
    };

    /** The CallbackDispatcher case that the player's ready callback runs for this screen. */
    protected int readyCase() {
        return 8;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyledPlayerView view = new StyledPlayerView(this);
        binding = new NewStreamingBinding(view);
        setContentView(binding.root);
        player = new ExoPlayer.Builder(this).build();
        view.setPlayer(player);
        // The listener is added before prepare so that the first change to the ready state is not
        // missed.
        player.addListener(playerListener);
        // String.valueOf turns a missing extra into the text "null" rather than passing null to
        // fromUri.
        player.setMediaItem(MediaItem.fromUri(String.valueOf(getIntent().getStringExtra("url"))));
        player.prepare();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
