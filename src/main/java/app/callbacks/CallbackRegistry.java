package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import app.ui.ActionRunnable;

import java.util.ArrayList;
import java.util.List;

/** Callbacks told of an event on the main thread, in the order they registered; a failure is raised there too. */
public class CallbackRegistry {
    public final List<Callback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void register(Callback callback) {
        callbacks.add(callback);
    }

    public void dispatch() {
        handler.post(new ActionRunnable(this, 20));
    }

    /** Raises the failure (a RuntimeException with this message) on the main thread. */
    public void fail(String message) {
        handler.post(new ActionRunnable(message, 18));
    }

    public interface Callback {
        void onEvent();
    }
}
