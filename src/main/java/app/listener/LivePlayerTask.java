package app.listener;

import com.appx.core.activity.LivePlayer2Activity;

/** A delayed step of the live player: mode 0 lets the user comment again once the wait is over. */
public final class LivePlayerTask implements Runnable {
    public final LivePlayer2Activity activity;
    public final int mode;

    public LivePlayerTask(LivePlayer2Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) activity.canComment = true;
    }
}
