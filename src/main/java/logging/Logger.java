package logging;

import android.util.Log;

/** The app's log: each message goes to android.util.Log, formatted with its arguments if it has any. */
public final class Logger {
    private static final String TAG = "App";

    private Logger() {
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void log(String message, Object... args) {
        debug(message, args);
    }

    public static void d(Throwable t, String message) {
        Log.d(TAG, message, t);
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
