package databinding;

import android.view.View;
import android.widget.FrameLayout;

/** The screen of a web player (a WebView) with the player's overlay above it (made in code). */
public final class WebViewPlayerBinding {
    public final FrameLayout root;
    public final PlayerOverlayBinding playerOverlay;

    public WebViewPlayerBinding(View player) {
        root = new FrameLayout(player.getContext());
        root.addView(player);
        playerOverlay = PlayerOverlayBinding.inflate(root);
    }
}
