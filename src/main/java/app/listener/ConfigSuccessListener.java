/*
 * Runs when the remote-config task succeeds. It reads the current "allow_screenshot" value instead
 * of the task's activated flag. When that value is true, it saves ACTIVATE_SCREENSHOT as true in
 * the activity's shared preferences and shows a toast.
 */
package app.listener;

import android.widget.Toast;

import com.appx.core.activity.SettingActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The remote config fetched for the settings screen (kind 0): screenshots are activated when its "allow_screenshot" says so. */
public final class ConfigSuccessListener implements OnSuccessListener<Boolean> {
    public final SettingActivity activity;
    public final FirebaseRemoteConfig config;
    public final int kind;

    public ConfigSuccessListener(SettingActivity activity, FirebaseRemoteConfig config, int kind) {
        this.activity = activity;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Boolean activated) {
        // When the flag is false nothing is written, so a true saved earlier stays saved.
        if (config.getBoolean("allow_screenshot")) {
            // apply writes to disk in the background, so the call does not block the UI thread.
            activity.sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
            Toast.makeText(activity, "Screenshot Enabled", Toast.LENGTH_SHORT).show();
        }
    }
}
