package com.devlomi.record_view;

/** Stand-in of record-view's (devlomi, not served) animation helper: keeps the state, plays nothing. */
public class AnimationHelper {
    public boolean startRecorded;
    public float basketY;

    public void animateBasket(float basketInitialY) {
        basketY = basketInitialY;
    }

    public void setStartRecorded(boolean startRecorded) {
        this.startRecorded = startRecorded;
    }
}
