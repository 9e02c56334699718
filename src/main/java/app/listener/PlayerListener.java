package app.listener;

import com.appx.core.youtube.YTubePlayerView;

/** Told by the YouTube player when it is ready to play. */
public interface PlayerListener {
    void onReady(YTubePlayerView player);
}
