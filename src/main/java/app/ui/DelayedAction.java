package app.ui;

import android.view.View;

import com.appx.core.youtube.YTubePlayerView;

/** A step that a view posts for later; kind 11 hides a YTubePlayerView's overlay again. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) ((YTubePlayerView) target).overlayView.setVisibility(View.GONE);
    }
}
