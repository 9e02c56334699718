package com.appx.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.ViewClickDispatcher;

/** The view that holds the YouTube player; the bindings only name the type. */
public class YTubePlayerView extends FrameLayout {
    public YTubePlayerView(Context context) {
        super(context);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The seek overlay: shown with its indicator on a tap of the rewind area, hidden again 400 ms later. */
    public final TextView overlayView = new TextView(getContext());
    /** The player's rewind area: a tap shows the overlay with "-". */
    public final View rewindArea = new View(getContext());

    {
        overlayView.setVisibility(View.GONE);
        rewindArea.setOnClickListener(new ViewClickDispatcher(this, 18));
        addView(rewindArea, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public void showIndicator(String indicator) {
        overlayView.setText(indicator);
    }
}
