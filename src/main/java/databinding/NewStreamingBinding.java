package databinding;

import android.view.View;
import android.widget.FrameLayout;

/** The screen of an ExoPlayer's view with the player's overlay above it (made in code). */
public final class NewStreamingBinding {
    public final FrameLayout root;
    public final PlayerOverlayBinding playerOverlay;

    public NewStreamingBinding(View player) {
        root = new FrameLayout(player.getContext());
        root.addView(player);
        playerOverlay = PlayerOverlayBinding.inflate(root);
    }
}
