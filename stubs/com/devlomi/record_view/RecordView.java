package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ViewClickDispatcher;

/**
 * Stand-in of record-view's (devlomi, not served) RecordView, always in lock mode: a press on its RecordButton
 * starts a record (the listener's onStart) and shows the cancel button, whose click is the library's cancel
 * (app.ui.ViewClickDispatcher case 19). No audio is taken; the time limit ends a record with onFinish.
 */
public class RecordView extends RelativeLayout {
    public final AnimationHelper animationHelper = new AnimationHelper();
    public final TextView cancelButton;
    public RecordButton recordButton;
    public OnRecordListener recordListener;
    public float basketInitialY;
    public boolean isSwiped;
    private long timeLimit = -1;
    private final Runnable timeLimitRunnable = () -> {
        resetRecord(recordButton);
        if (recordListener != null) recordListener.onFinish(timeLimit, true);
    };

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cancelButton = new TextView(context);
        cancelButton.setText("Cancel");
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(new ViewClickDispatcher(this, 19));
        addView(cancelButton);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        recordListener = listener;
    }

    public void setTimeLimit(long millis) {
        timeLimit = millis;
    }

    void onActionDown() {
        isSwiped = false;
        animationHelper.setStartRecorded(true);
        cancelButton.setVisibility(View.VISIBLE);
        if (isTimeLimitValid()) postDelayed(timeLimitRunnable, timeLimit);
        if (recordListener != null) recordListener.onStart();
    }

    public boolean isTimeLimitValid() {
        return timeLimit > 0;
    }

    public void removeTimeLimitCallbacks() {
        removeCallbacks(timeLimitRunnable);
    }

    public void resetRecord(RecordButton button) {
        cancelButton.setVisibility(View.GONE);
        animationHelper.setStartRecorded(false);
        if (button != null) button.setScaleX(1f);
    }
}
