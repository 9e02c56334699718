/*
 * Inflates fragment_video_player and looks up its YouTube player view and its play button by id
 * once, so callers read them from fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.youtube.player.YouTubePlayerView;
import com.qjdpzu.vfgxpt.R;

/** The views of fragment_video_player: the YouTube player and the play button over it. */
public class FragmentVideoPlayerBinding {
    public final View root;
    public final YouTubePlayerView playerView;
    public final ImageButton playButton;

    private FragmentVideoPlayerBinding(View root) {
        this.root = root;
        // A missing id leaves the field null instead of failing here.
        playerView = root.findViewById(R.id.youtube_player_view);
        playButton = root.findViewById(R.id.play_button);
    }

    public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the view takes parent's layout params but is not added to it;
        // the caller attaches it, and parent may be null.
        return new FragmentVideoPlayerBinding(inflater.inflate(R.layout.fragment_video_player, parent, false));
    }
}
