/*
 * Handles the course video's volume and pause buttons, keeping their state in the fragment's
 * shared preferences under VIDEO_MUTE and IS_VIDEO_PAUSED.
 */
package app.ui;

import android.view.View;

/** The course video's controls: 0 the volume button (mutes or unmutes), any other the pause button. */
public final class VideoControlClickListener implements View.OnClickListener {
    public final VideoCourseDetailFragment fragment;
    public final int action;

    public VideoControlClickListener(VideoCourseDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            // Flips the stored mute flag, treating a missing value as unmuted.
            fragment.setMuted(!fragment.sharedPreferences.getBoolean("VIDEO_MUTE", false));
            return;
        }
        com.google.android.exoplayer2.Player player = fragment.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        // The paused flag is saved even when no player exists yet.
        fragment.sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
    }
}
