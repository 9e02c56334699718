package app.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.ui.ActionRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Watches the default network: on each change it checks, off the main thread, whether the network is validated (seen
 * to reach the internet) and whether it has internet, and tells its listener on the main thread.
 */
public class ConnectionManager extends ConnectivityManager.NetworkCallback {
    public final Object lock = new Object();
    public final Checker connectivityChecker;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Listener listener;

    public ConnectionManager(Context context, Listener listener) {
        this.listener = listener;
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        connectivityChecker = new Checker(manager);
        synchronized (lock) {
            manager.registerDefaultNetworkCallback(this);
        }
    }

    @Override
    public void onAvailable(Network network) {
        executor.execute(new ActionRunnable(this, 21));
    }

    @Override
    public void onLost(Network network) {
        executor.execute(new ActionRunnable(this, 21));
    }

    /** The checks' results, on the main thread. */
    public void onChecked(boolean validated, boolean hasInternet) {
        listener.onConnectionChanged(validated, hasInternet);
    }

    /** The checks' results, handed to the main thread (kind 1: onChecked). */
    public static final class Result implements Runnable {
        public final ConnectionManager manager;
        public final boolean validated;
        public final boolean hasInternet;
        public final int kind;

        public Result(ConnectionManager manager, boolean validated, boolean hasInternet, int kind) {
            this.manager = manager;
            this.validated = validated;
            this.hasInternet = hasInternet;
            this.kind = kind;
        }

        @Override
        public void run() {
            manager.onChecked(validated, hasInternet);
        }
    }

    public interface Listener {
        void onConnectionChanged(boolean validated, boolean hasInternet);
    }

    public static class Checker {
        private final ConnectivityManager manager;

        public Checker(ConnectivityManager manager) {
            this.manager = manager;
        }

        /** Whether the default network has internet; with validated, whether it was seen to reach it. */
        public boolean isConnected(boolean validated) {
            NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
            return caps != null && caps.hasCapability(validated ? NetworkCapabilities.NET_CAPABILITY_VALIDATED : NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
    }
}
