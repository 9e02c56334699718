/*
 * Initialization callback for YoutubePlayerActivity's YouTube player: on success it hands the
 * player to the activity, attaches YouTubeVisibilityListener and starts the activity's video; on
 * failure it only logs the result.
 */
package app.ui;

import com.appx.core.activity.YoutubePlayerActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import logging.Logger;

/** YoutubePlayerActivity's player: plays the activity's video, its controls hidden while it plays. */
public class YouTubeEventHolder implements YouTubePlayer.OnInitializedListener {
    public final YoutubePlayerActivity outer;

    public YouTubeEventHolder(YoutubePlayerActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        outer.player = player;
        player.setPlaybackEventListener(new YouTubeVisibilityListener(this));
        // loadVideo starts playback at once, unlike cueVideo; the activity's videoId must be set
        // before initialization completes.
        player.loadVideo(outer.videoId);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Logger.log("YouTube player: %s", result);
    }
}
