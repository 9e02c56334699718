package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in (chatvoiceplayerlibrary): a chat row's voice player; it only takes the place of the view and plays nothing. */
public class VoicePlayerView extends LinearLayout {
    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
