package app.listener;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.activity.SettingActivity;
import com.google.android.gms.tasks.OnFailureListener;

/** A remote-config fetch of the settings screen failed (kind 2): a toast says why. */
public final class MultiFailureListener implements OnFailureListener {
    public final SettingActivity activity;
    public final int kind;

    public MultiFailureListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
