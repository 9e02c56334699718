package com.appx.core.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AUUIChatModel;
import com.qjdpzu.vfgxpt.R;

import app.listener.ChatItemListener;
import app.ui.ViewClickDispatcher;

/** A row of the chat with the admin: a message from the admin; a tap on its text is a tap on the row. */
public class AdminChatIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView messageText;

    public AdminChatIncomingMessageViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_row, parent, false));
        messageText = itemView.findViewById(R.id.message_text);
        messageText.setOnClickListener(new ViewClickDispatcher(this, 17));
    }

    public void bind(AUUIChatModel message, ChatItemListener listener) {
        messageText.setText(message.getMessage());
        itemView.setOnClickListener(view -> listener.onMessageClick(view, message));
    }
}
