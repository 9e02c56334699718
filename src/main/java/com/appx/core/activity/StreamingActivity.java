/*
 * Wires the stream screen's buttons. The mini-screen button enters picture-in-picture, the
 * fullscreen button calls openFullscreen, and the fullscreen controls' own mini-screen button goes
 * through ClickActionListener case 10 with vpMiniScreen. setFullscreen keeps the orientation, the
 * normal controls and that second button in step with isFullscreen.
 */
package com.appx.core.activity;

import android.app.PictureInPictureParams;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;

/** A live stream's screen: fullscreen (landscape, its own controls) and the mini screen (picture-in-picture). */
public class StreamingActivity extends BaseActivity {
    public View controls;
    public ImageView vpMiniScreen;
    /** The mini-screen button of the fullscreen controls. */
    public ImageView fullscreenMiniScreen;
    public boolean isFullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming);
        controls = findViewById(R.id.controls);
        vpMiniScreen = findViewById(R.id.mini_screen);
        fullscreenMiniScreen = findViewById(R.id.fullscreen_mini);
        // Empty PictureInPictureParams; this API needs Android 8.0 or later.
        vpMiniScreen.setOnClickListener(v -> enterPictureInPictureMode(new PictureInPictureParams.Builder().build()));
        findViewById(R.id.fullscreen).setOnClickListener(v -> openFullscreen());
        fullscreenMiniScreen.setOnClickListener(new ClickActionListener(this, vpMiniScreen, 10));
    }

    public void openFullscreen() {
        setFullscreen(true);
    }

    public void closeFullscreen() {
        setFullscreen(false);
    }

    private void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
        // Fullscreen allows either landscape by sensor, hides the normal controls and shows the
        // mini-screen button in their place; leaving it reverses all three and locks portrait.
        setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        controls.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
        fullscreenMiniScreen.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
    }
}
