/*
 * Builds the row for a message the user sent to the admin. It inflates the same chat_row layout as
 * incoming messages and pushes the row's content to its end side. The cast assumes that the
 * layout's root is a LinearLayout.
 */
package com.appx.core.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AUUIChatModel;
import com.qjdpzu.vfgxpt.R;

import app.listener.ChatItemListener;
import app.ui.ActionClickListener;

/** A row of the chat with the admin: a message of the user's, at the row's end. */
public class AdminChatOutgoingMessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView messageText;

    public AdminChatOutgoingMessageViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_row, parent, false));
        messageText = itemView.findViewById(R.id.message_text);
        ((LinearLayout) itemView).setGravity(Gravity.END);
    }

    public void bind(AUUIChatModel message, ChatItemListener listener) {
        messageText.setText(message.getMessage());
        // Set again on each bind, so a recycled row reports taps for the message it now shows. The
        // listener, this holder, the message and the action code are all passed to
        // ActionClickListener.
        itemView.setOnClickListener(new ActionClickListener(listener, this, message, 6));
    }
}
