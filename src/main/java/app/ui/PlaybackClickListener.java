/*
 * Click handler that resumes the video fragment's player. Action 0 also hides the tapped view, and
 * other actions also save IS_VIDEO_PAUSED as false in the fragment's shared preferences.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.Player;

public final class PlaybackClickListener implements View.OnClickListener {
    public final VideoCourseDetailFragment fragment;
    public final int action;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:

                // This branch has no null check, unlike the default one, so the player must exist
                // before this click.
                Player player = fragment.player;
                player.setPlayWhenReady(true);
                v.setVisibility(View.GONE);
                return;

            default:
                Player player2 = fragment.player;
                if (player2 != null) {
                    player2.setPlayWhenReady(true);
                }
                fragment.sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();

        }
    }

    public PlaybackClickListener(VideoCourseDetailFragment f, int i) {
        this.action = i;
        this.fragment = f;

    }
}
