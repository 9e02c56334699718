package app.listener;

import android.view.View;

import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;

/** The camera button of the sign-up's image dialog (mode 3): closes the dialog and takes a photo. */
public final class SignUpOptionClickListener implements View.OnClickListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;
    public final int mode;

    public SignUpOptionClickListener(SignUpWithDropdownExtraFieldsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.imageDialog.dismiss();
        activity.cameraLauncher.launch(null);
    }
}
