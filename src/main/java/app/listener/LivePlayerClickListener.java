/*
 * Runs the click actions of a live video screen, picking one by the mode set at construction: 0
 * posts a chat comment, 1 seeks back, 2 pauses, 3 leaves full screen, 4 shows or hides the chat
 * panel, and any other value closes the notice. Every action reads and writes fields and views of
 * the one LivePlayer2Activity it holds. Commenting is throttled by the activity's canComment flag
 * and commentDelay, and a delayed task is posted for each accepted comment.
 */
package app.listener;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.ui.clicks.LiveChatAdapter;
import app.util.AppUtils;

import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.model.LiveChatModel;
import com.qjdpzu.vfgxpt.R;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.database.ServerValue;

import java.util.Objects;

public final class LivePlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final LivePlayer2Activity activity;

    public LivePlayerClickListener(LivePlayer2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                LivePlayer2Activity livePlayer = this.activity;
                // The input is trimmed first, so a comment of only spaces counts as empty.
                String comment = livePlayer.binding.chatLayout.commentInput.getText().toString().trim();
                if (AppUtils.isEmpty(comment)) {
                    Toast.makeText(livePlayer, livePlayer.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    // The field is cleared once the text is non-empty, before the disabled and
                    // throttle checks, so those toasts appear with the field already empty.
                    livePlayer.binding.chatLayout.commentInput.setText("");
                    if (livePlayer.commentsDisabled) {
                        Toast.makeText(livePlayer, livePlayer.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    } else if (comment.length() > 0) {
                        if (livePlayer.canComment) {
                            // The flag is cleared before sending, so a second tap within
                            // commentDelay milliseconds reaches the wait toast below. The posted
                            // LivePlayerTask runs after that delay on a Handler for the current
                            // thread.
                            livePlayer.canComment = false;
                            new Handler().postDelayed(new LivePlayerTask(livePlayer, 0), livePlayer.commentDelay);
                            // The timestamp is Firebase's ServerValue.TIMESTAMP placeholder, which
                            // the database replaces with server time on write.
                            LiveChatModel liveChatModel = new LiveChatModel(livePlayer.loginManager.getUserId(), livePlayer.loginManager.getUserName(), comment, ServerValue.TIMESTAMP);
                            // In chat mode "2" the comment is also added to the local list at
                            // once, stamped with the device clock, and the list scrolls to its
                            // last item. Other modes only send it.
                            if (Objects.equals(livePlayer.chatMode, "2")) {
                                livePlayer.liveViewModel.sendLiveComment(liveChatModel, livePlayer.chatId);
                                liveChatModel.setPostedAt(System.currentTimeMillis());
                                livePlayer.chatList.add(liveChatModel);
                                LiveChatAdapter chatAdapter = livePlayer.chatAdapter;
                                chatAdapter.items = livePlayer.chatList;
                                chatAdapter.notifyDataSetChanged();
                                if (livePlayer.chatList.size() > 0) {
                                    livePlayer.binding.chatLayout.chatRecycler.scrollToPosition(livePlayer.chatList.size() - 1);
                                    return;
                                }
                                return;
                            }
                            livePlayer.liveViewModel.sendLiveComment(liveChatModel, livePlayer.chatId);
                            return;
                        }
                        // The wait message shows the delay in whole seconds: a commentDelay of
                        // 30000 ms gives 30.
                        Toast.makeText(livePlayer, String.format(livePlayer.getResources().getString(R.string.wait_30secs), Integer.valueOf(livePlayer.commentDelay / 1000)), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(livePlayer, livePlayer.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 1:
                LivePlayer2Activity seekActivity = this.activity;
                YouTubePlayer youTubePlayer = seekActivity.youTubePlayer;
                if (youTubePlayer == null) {
                    return;
                }
                // Seeks back five seconds from the current position, for example from 65000 ms to
                // 60000 ms. Nothing happens while the player is unset.
                youTubePlayer.seekToMillis(youTubePlayer.getCurrentTimeMillis() - 5000);
                return;
            case 2:
                LivePlayer2Activity pauseActivity = this.activity;
                if (pauseActivity.youTubePlayer != null) {
                    // The pause button is swapped for the play button as the player pauses, so the
                    // visible control matches the new state.
                    pauseActivity.binding.pauseButton.setVisibility(View.GONE);
                    pauseActivity.binding.playButton.setVisibility(View.VISIBLE);
                    pauseActivity.youTubePlayer.pause();
                    return;
                }
                return;
            case 3:
                LivePlayer2Activity screenActivity = this.activity;
                screenActivity.isFullScreen = false;
                screenActivity.applyScreenMode();
                return;
            case 4:
                LivePlayer2Activity chatActivity = this.activity;
                if (chatActivity.binding.chatLayout.chatContainer.getVisibility() == View.VISIBLE) {
                    // The toggle text names the next action: it reads show while the chat is
                    // hidden and hide while it is visible.
                    chatActivity.binding.chatLayout.chatToggle.setText(AppUtils.getString(R.string.show));
                    chatActivity.binding.chatLayout.chatContainer.setVisibility(View.GONE);
                } else {
                    chatActivity.binding.chatLayout.chatToggle.setText(AppUtils.getString(R.string.hide));
                    chatActivity.binding.chatLayout.chatContainer.setVisibility(View.VISIBLE);
                }
                // ORs in Paint flag 8, the underline flag, after either branch so the toggle text
                // stays underlined.
                chatActivity.binding.chatLayout.chatToggle.setPaintFlags(chatActivity.binding.chatLayout.chatToggle.getPaintFlags() | 8);
                return;
            default:
                LivePlayer2Activity noticeActivity = this.activity;
                noticeActivity.binding.noticeLayout.noticeContainer.setVisibility(View.GONE);
                noticeActivity.binding.chatLayout.chatHeader.setVisibility(View.VISIBLE);
        }
    }
}
