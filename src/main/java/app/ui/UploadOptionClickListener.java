/*
 * Handles the upload screen's option buttons for ImageUploadFragment, with mode picking the
 * action: permission check, help link, tutorial or gallery pick. The permission branch opens the
 * fragment's upload options only when all three permissions are already granted. The gallery
 * branch resets the fragment's selection before launching the picker and always dismisses the
 * fragment's upload dialog.
 */
package app.ui;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import app.util.AppUtils;

import com.appx.core.activity.AppTutorialActivity;
import com.qjdpzu.vfgxpt.R;

import java.util.Objects;

public final class UploadOptionClickListener implements View.OnClickListener {
    // 0: camera/storage permissions, 1: help, 2: tutorial, otherwise: gallery picker
    public final int mode;
    public final ImageUploadFragment fragment;

    public UploadOptionClickListener(ImageUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // checkSelfPermission returns 0 for PERMISSION_GRANTED, so each of the three
                // permissions must be granted to reach openUploadOptions.
                if (ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    fragment.openUploadOptions();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.CAMERA") || ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Otherwise all three are requested together, and the outcome is delivered to
                    // the activity's permission-result callback with request code 10011.
                    ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10011);
                    return;
                }
            case 1:
                AppUtils.openHelpLink("", fragment.context);
                return;
            case 2:
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.getActivity(), AppTutorialActivity.class));
                return;
            default:
                // The previous image and selectionType are reset before the picker opens, so an
                // earlier pick does not linger if this one is cancelled.
                fragment.selectedImage = null;
                fragment.selectionType = 0;
                // The picker opens only when external storage is mounted; otherwise a no-activity
                // message is shown, and the dialog is dismissed in both cases.
                if (Environment.getExternalStorageState().equals("mounted") && !Environment.getExternalStorageState().equals("checking")) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    fragment.startActivityForResult(intent, 1);
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
                }
                fragment.uploadDialog.dismiss();
                return;
        }
    }
}
