package com.appx.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.ListResponse;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;

import java.util.List;

import app.listener.ChatVoicePlayerListener;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;
import network.ApiClient;
import record.RecordPermissionHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The chat with the app's team, its messages from the server; its record button records a voice message once the app may use the microphone. */
public class AdminUserChatActivity extends BaseActivity {
    public final RecordPermissionHandler recordPermissionHandler = new CallbackDispatcher(this, 0);
    public ImageButton recordButton;
    public boolean recording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordButton = new ImageButton(this);
        recordButton.setImageResource(android.R.drawable.ic_btn_speak_now);
        recordButton.setOnClickListener(v -> recording = recordPermissionHandler.requestRecordAudioPermission());
        RecyclerView chat = new RecyclerView(this);
        chat.setLayoutManager(new LinearLayoutManager(this));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(chat, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(recordButton);
        setContentView(root);
        ApiClient.getInstance().getApi().getAdminChat().enqueue(new Callback<ListResponse<AUUIChatModel>>() {
            @Override
            public void onResponse(Call<ListResponse<AUUIChatModel>> call, Response<ListResponse<AUUIChatModel>> response) {
                if (response.isSuccessful()) chat.setAdapter(new ChatAdapter(response.body().getData()));
            }

            @Override
            public void onFailure(Call<ListResponse<AUUIChatModel>> call, Throwable t) {
            }
        });
    }

    public static int classMarker;
    /** The voice player of the last audio row tapped. */
    public VoicePlayerView voicePlayer;

    /** The chat's rows: each tells the activity of its voice player when tapped. */
    class ChatAdapter extends RecyclerView.Adapter<AdminChatIncomingMessageViewHolder> {
        final List<AUUIChatModel> messages;

        ChatAdapter(List<AUUIChatModel> messages) {
            this.messages = messages;
        }

        @Override
        public AdminChatIncomingMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdminChatIncomingMessageViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(AdminChatIncomingMessageViewHolder holder, int position) {
            holder.bind(messages.get(position), new ChatVoicePlayerListener(AdminUserChatActivity.this, 0));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
