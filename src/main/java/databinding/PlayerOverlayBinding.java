package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qjdpzu.vfgxpt.R;

/** The overlay of a player (player_overlay): its loading indicator and its two icons, hidden until it is ready. */
public final class PlayerOverlayBinding {
    public final LinearLayout loadingLayout;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;

    private PlayerOverlayBinding(ViewGroup root) {
        loadingLayout = root.findViewById(R.id.loading_layout);
        primaryIcon = root.findViewById(R.id.primary_icon);
        secondaryIcon = root.findViewById(R.id.secondary_icon);
    }

    /** Lays the overlay over the player in parent. */
    public static PlayerOverlayBinding inflate(ViewGroup parent) {
        return new PlayerOverlayBinding((ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.player_overlay, parent, true));
    }
}
