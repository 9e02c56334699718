package app.listener;

import android.view.View;

import com.appx.core.model.AUUIChatModel;

/** A chat screen, told of each tapped message row (the row's view and its message). */
public interface ChatItemListener {
    void bindVoicePlayer(View view, AUUIChatModel message);

    default void onMessageClick(View view, AUUIChatModel message) {
        bindVoicePlayer(view, message);
    }
}
