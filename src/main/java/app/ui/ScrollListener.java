/*
 * Pauses the course detail's video player once the scroll position passes the bottom of the video
 * card.
 */
package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.qjdpzu.vfgxpt.R;

/** The course detail's scrolling: the video pauses once its card has scrolled out of sight. */
public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final VideoCourseDetailFragment fragment;
    public final int action;

    public ScrollListener(VideoCourseDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int x, int y, int oldX, int oldY) {
        View card = v.findViewById(R.id.course_detail_video);
        com.google.android.exoplayer2.Player player = fragment.player;
        // y is the scroll offset, so a card ending at 600 pauses at 601; nothing here resumes
        // playback on scrolling back.
        if (player != null && y > card.getBottom()) {
            player.setPlayWhenReady(false);
        }
    }
}
