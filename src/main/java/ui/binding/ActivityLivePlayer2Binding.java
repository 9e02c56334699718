/*
 * Inflates activity_live_player2 and looks up its ExoPlayer and YouTube player views, the YouTube
 * control buttons, a chat panel and a notice strip. The nested Chat and Notice classes gather the
 * views of those two regions. Chat takes its container, input, list and send button from
 * TestNavBinding's comment-box binding, while Notice finds its views from the whole layout's root.
 * Every lookup happens once in the constructor, so a field whose id is absent from the layout
 * stays null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.youtube.player.YouTubePlayerView;
import com.qjdpzu.vfgxpt.R;

import binding.TestNavBinding;

/** The views of activity_live_player2: the players with their buttons, the notice and the chat. */
public class ActivityLivePlayer2Binding {
    public final View root;
    public final StyledPlayerView exoPlayerView;
    public final YouTubePlayerView youTubePlayerView;
    public final View youtubeControls;
    public final View rewindButton;
    public final View pauseButton;
    public final View playButton;
    public final View fullScreenButton;
    public final View exitFullScreenButton;
    public final Chat chatLayout;
    public final Notice noticeLayout;

    private ActivityLivePlayer2Binding(View root) {
        this.root = root;
        exoPlayerView = root.findViewById(R.id.exo_player_view);
        youTubePlayerView = root.findViewById(R.id.youtube_player_view);
        youtubeControls = root.findViewById(R.id.youtube_controls);
        rewindButton = root.findViewById(R.id.rewind_button);
        pauseButton = root.findViewById(R.id.pause_button);
        playButton = root.findViewById(R.id.play_button);
        fullScreenButton = root.findViewById(R.id.full_screen_button);
        exitFullScreenButton = root.findViewById(R.id.exit_full_screen_button);
        chatLayout = new Chat(root.findViewById(R.id.chat_layout));
        // Notice gets the outer root rather than a sub-view, so its ids are searched across the
        // whole layout.
        noticeLayout = new Notice(root);
    }

    public static ActivityLivePlayer2Binding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so root comes back
        // detached and the caller must attach it, for example as the activity's content.
        return new ActivityLivePlayer2Binding(inflater.inflate(R.layout.activity_live_player2, null, false));
    }

    public static class Chat {
        public final View root;
        public final View chatHeader;
        public final TextView chatToggle;
        public final RelativeLayout chatContainer;
        public final RecyclerView chatRecycler;
        public final EditText commentInput;
        public final View sendButton;

        Chat(View root) {
            this.root = root;
            chatHeader = root.findViewById(R.id.chat_header);
            chatToggle = root.findViewById(R.id.chat_toggle);
            // the comment box: the messages, the comment and its send button
            TestNavBinding commentBox = TestNavBinding.commentBoxLayout(root.findViewById(R.id.chat_container));
            // These casts depend on commentBoxLayout holding the container in root, the input in
            // second, the list in third and the button in fourth. Any other arrangement fails here
            // with a ClassCastException.
            chatContainer = (RelativeLayout) commentBox.root;
            chatRecycler = (RecyclerView) commentBox.third;
            commentInput = (EditText) commentBox.second;
            sendButton = (View) commentBox.fourth;
        }
    }

    public static class Notice {
        public final RelativeLayout noticeContainer;
        public final TextView noticeText;
        public final View closeButton;

        Notice(View root) {
            noticeContainer = root.findViewById(R.id.notice_container);
            noticeText = root.findViewById(R.id.notice_text);
            closeButton = root.findViewById(R.id.close_notice);
        }
    }
}
