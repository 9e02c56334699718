package testing;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Starts the server stand-in and points the app at it; runs the main looper until the answers have been shown. */
public final class TestApp {
    private TestApp() {
    }

    /** A server stand-in holding no records (a test puts its own in), started, with the app pointed at it. */
    public static StandInServer server() throws Exception {
        StandInServer server = new StandInServer();
        pointAt(server.start());
        return server;
    }

    public static void pointAt(String url) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("base_url", url).commit();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads), for 5 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        do {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }
}
