package app.player;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.listener.PlayerListener;
import app.ui.ActionRunnable;

import com.appx.core.youtube.YTubePlayerView;

import java.util.Collection;

/** The player page's bridge to the app (its JavaScript interface): tells the owner's listeners, on the main thread. */
public class ListenerNotifier {
    public final Owner owner;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ListenerNotifier(Owner owner) {
        this.owner = owner;
    }

    /** The player is ready. */
    @JavascriptInterface
    public void sendReady() {
        handler.post(new ActionRunnable(this, 19));
    }

    public interface Owner {
        Collection<PlayerListener> getListeners();

        YTubePlayerView getInstance();
    }
}
