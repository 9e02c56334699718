package com.devlomi.record_view;

/** Stand-in of record-view's (devlomi, not served) record listener. */
public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}
