package app.callbacks;

/** Read before CallbackRegistry's callbacks are told (ActionRunnable kind 20); it holds no state of its own. */
public final class CallbackFlags {
    public static int INIT;

    private CallbackFlags() {
    }
}
