/*
 * Binds a chat row's audio player view to its host screen: when a message is an audio item with a
 * non-empty url, the row's audio_player view is stored in the host's voicePlayer field. The type
 * given at construction picks the class that target is cast to, so the two must agree or the cast
 * throws ClassCastException.
 */
package app.listener;

import android.view.View;

import kotlin.text.StringsKt;
import app.ui.ChatFragment;
import app.util.AppUtils;
import app.lang.Checks;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.model.AUUIChatModel;
import com.qjdpzu.vfgxpt.R;

import java.util.Objects;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public final class ChatVoicePlayerListener implements ChatItemListener {
    public final int type;
    public final Object target;

    public ChatVoicePlayerListener(Object t, int type) {
        this.type = type;
        this.target = t;
    }

    @Override
    public final void bindVoicePlayer(View view, AUUIChatModel aUUIChatModel) {
        // Both branches apply the same test: one as a positive condition, the other as an early
        // return. Rows that fail it leave voicePlayer untouched.
        switch (type){
            case 0:
                AdminUserChatActivity activity = (AdminUserChatActivity) target;
                Objects.requireNonNull(activity);
                if (!AppUtils.isEmpty(aUUIChatModel.getType()) && !AppUtils.isEmpty(aUUIChatModel.getUrl()) && aUUIChatModel.getType().equalsIgnoreCase("audio")) {
                    activity.voicePlayer = (VoicePlayerView) view.findViewById(R.id.audio_player);
                    return;
                }
                return;
            default:
                ChatFragment fragment = (ChatFragment) target;
                Checks.checkParameterNotNull(fragment, "this$0");
                if (AppUtils.isEmpty(aUUIChatModel.getType()) || AppUtils.isEmpty(aUUIChatModel.getUrl()) ||
                        !StringsKt.equals(aUUIChatModel.getType(), "audio", true)) return;

                fragment.voicePlayer = view.findViewById(R.id.audio_player);
        }
    }
}
