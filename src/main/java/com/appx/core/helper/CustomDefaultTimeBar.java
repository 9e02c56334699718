/*
 * Extends ExoPlayer's DefaultTimeBar and registers itself as its own scrub listener, so drag start
 * and stop on the bar drive the public scrubbing flag that other code can read.
 */
package com.appx.core.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

import app.ui.ActionRunnable;

/** The player's time bar; scrubbing tells whether the user is dragging it, until just after the drag ends. */
public class CustomDefaultTimeBar extends DefaultTimeBar implements TimeBar.OnScrubListener {
    public boolean scrubbing;

    public CustomDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this registration none of the three callbacks below fire, and scrubbing stays
        // false.
        addListener(this);
    }

    public void setScrubbing(boolean scrubbing) {
        this.scrubbing = scrubbing;
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
        setScrubbing(true);
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        // Posted to the view's message queue, so the end-of-drag work runs after this callback
        // returns rather than inside it.
        post(new ActionRunnable(this, 10));
    }
}
