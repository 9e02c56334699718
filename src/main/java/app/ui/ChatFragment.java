package app.ui;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/** A chat screen: it keeps the voice player of its last audio row. */
public class ChatFragment extends BaseFragment {
    public VoicePlayerView voicePlayer;
}
