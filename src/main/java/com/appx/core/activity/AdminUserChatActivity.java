/*
 * Builds its layout in code: a chat list above a bar that holds the RecordView and its
 * RecordButton. It then fetches the chat once through the API client and, on success, fills the
 * list with ChatAdapter. A recording may start only if the permission handler reports that the
 * microphone may be used; otherwise the press is reset. The recording flag is cleared by each of
 * the three ways a recording ends. ChatAdapter picks a row type for each message by comparing the
 * message's user id with the session's.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.ListResponse;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;
import com.appx.core.utils.AdminChatOutgoingMessageViewHolder;
import com.devlomi.record_view.OnRecordListener;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;

import java.util.List;

import app.listener.ChatVoicePlayerListener;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import app.ui.SessionManager;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;
import network.ApiClient;
import record.RecordPermissionHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The chat with the app's team, its messages from the server (the user's own in outgoing rows); a press on its record
 * button records a voice message in its RecordView once the app may use the microphone.
 */
public class AdminUserChatActivity extends BaseActivity {
    /**
     * CallbackDispatcher case 0 acts as the permission handler, and its answer decides whether a
     * press goes on recording.
     */
    public final RecordPermissionHandler recordPermissionHandler = new CallbackDispatcher(this, 0);
    public RecordView recordView;
    public RecordButton recordButton;
    /**
     * True only from a permitted start until a cancel, a finish, or a release in under a second.
     */
    public boolean recording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordView = new RecordView(this, null);
        recordButton = new RecordButton(this, null);
        recordButton.setImageResource(android.R.drawable.ic_btn_speak_now);
        recordButton.setRecordView(recordView);
        recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                // If the permission is not granted yet, the answer is false and the press is
                // undone at once, so nothing is recorded; a later press asks again.
                recording = recordPermissionHandler.requestRecordAudioPermission();
                if (!recording) recordView.resetRecord(recordButton);
            }

            @Override
            public void onCancel() {
                // Each of the three endings, this one, onFinish and onLessThanSecond, clears the
                // flag the same way.
                recording = false;
            }

            @Override
            public void onFinish(long recordTime, boolean limitReached) {
                // recordTime and limitReached are not used; finishing only clears the flag.
                recording = false;
            }

            @Override
            public void onLessThanSecond() {
                recording = false;
            }
        });
        RecyclerView chat = new RecyclerView(this);
        chat.setLayoutManager(new LinearLayoutManager(this));
        LinearLayout bar = new LinearLayout(this);
        // A width of 0 with weight 1 lets the record view take the bar's space that the button
        // leaves; -2 is WRAP_CONTENT height.
        bar.addView(recordView, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(recordButton);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // A width of -1 (MATCH_PARENT) with a height of 0 and weight 1 makes the list fill the
        // screen above the bar.
        root.addView(chat, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(bar);
        setContentView(root);
        // The chat is fetched once per creation. A failed call or an unsuccessful response leaves
        // the list without an adapter, so it shows nothing.
        ApiClient.getInstance().getApi().getAdminChat().enqueue(new Callback<ListResponse<AUUIChatModel>>() {
            @Override
            public void onResponse(Call<ListResponse<AUUIChatModel>> call, Response<ListResponse<AUUIChatModel>> response) {
                // The data list from the body becomes the adapter's messages as it is, with no
                // sorting or filtering.
                if (response.isSuccessful()) chat.setAdapter(new ChatAdapter(response.body().getData()));
            }

            @Override
            public void onFailure(Call<ListResponse<AUUIChatModel>> call, Throwable t) {
            }
        });
    }

    /** The voice player of the last audio row tapped. */
    public VoicePlayerView voicePlayer;

    /** The chat's rows, the admin's incoming and the user's outgoing: each tells the activity of its voice player when tapped. */
    class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<AUUIChatModel> messages;

        ChatAdapter(List<AUUIChatModel> messages) {
            this.messages = messages;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 (outgoing) when the message's user id equals the signed-in user's; a null id
            // or any other id gives 0 (incoming).
            String sender = messages.get(position).getUserId();
            return sender != null && sender.equals(SessionManager.getUserId()) ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The two view types map to exactly the two holder classes.
            return viewType == 1 ? new AdminChatOutgoingMessageViewHolder(parent) : new AdminChatIncomingMessageViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A new ChatVoicePlayerListener (case 0) bound to the activity is made on every bind
            // and handed to the holder together with its message.
            ChatVoicePlayerListener listener = new ChatVoicePlayerListener(AdminUserChatActivity.this, 0);
            // Any holder that is not outgoing is cast as incoming; this holds because
            // onCreateViewHolder makes only these two types.
            if (holder instanceof AdminChatOutgoingMessageViewHolder) ((AdminChatOutgoingMessageViewHolder) holder).bind(messages.get(position), listener);
            else ((AdminChatIncomingMessageViewHolder) holder).bind(messages.get(position), listener);
        }

        @Override
        public int getItemCount() {
            // One row per message from the response.
            return messages.size();
        }
    }
}
