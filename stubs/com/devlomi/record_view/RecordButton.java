package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/** Stand-in of record-view's (devlomi, not served) record button: a press starts a record on its RecordView. */
public class RecordButton extends ImageView {
    public RecordView recordView;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
        recordView.recordButton = this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && recordView != null) recordView.onActionDown();
        return true;
    }
}
