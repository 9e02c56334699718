package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageButton;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import record.RecordPermissionHandler;

/** The chat with the app's team: its record button records a voice message once the app may use the microphone. */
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
        setContentView(recordButton);
    }
}
