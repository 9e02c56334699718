package app.ui;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;
import app.util.AppUtils;

import com.appx.core.activity.AppTutorialActivity;
import com.qjdpzu.vfgxpt.R;

import java.util.Objects;

/**
 * Click handler for ImageUploadFragment. Mode 0 handles permissions, 1 help, 2 the tutorial, and
 * any other value the gallery picker.
 */
public final class UploadOptionClickListener implements View.OnClickListener {
    // 0: camera/storage permissions, 1: help, 2: tutorial, otherwise: gallery picker
    public final int mode;
    public final ImageUploadFragment fragment;

    public UploadOptionClickListener(ImageUploadFragment imageUploadFragment, int i) {
        this.mode = i;
        this.fragment = imageUploadFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ImageUploadFragment this$0 = this.fragment;
                int i = ImageUploadFragment.DEFAULT_MODE;
                // A result of 0 is PERMISSION_GRANTED. The upload options open only when all three
                // permissions are granted.
                if (ContextCompat.checkSelfPermission(this$0.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this$0.getActivity(), "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(this$0.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    this$0.openUploadOptions();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this$0.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this$0.getActivity(), "android.permission.CAMERA") || ActivityCompat.shouldShowRequestPermissionRationale(this$0.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(this$0.getActivity(), this$0.getResources().getString(R.string.storage_setting_alert), 0).show();
                    return;
                } else {
                    // The request goes through ActivityCompat, so its result for code 10011
                    // reaches the activity's onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(this$0.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10011);
                    return;
                }
            case 1:
                BaseFragment this$02 = this.fragment;
                int i2 = ImageUploadFragment.DEFAULT_MODE;
                AppUtils.openHelpLink("", this$02.context);
                return;
            case 2:
                Fragment this$03 = this.fragment;
                int i3 = ImageUploadFragment.DEFAULT_MODE;
                Objects.requireNonNull(this$03);
                this$03.startActivity(new Intent(this$03.getActivity(), AppTutorialActivity.class));
                return;
            default:
                ImageUploadFragment this$04 = this.fragment;
                // The previous selection is cleared before picking, even if the picker then cannot
                // open.
                this$04.selectedImage = null;
                this$04.selectionType = 0;
                // The gallery picker is launched only while external storage reports "mounted".
                if (Environment.getExternalStorageState().equals("mounted") && !Environment.getExternalStorageState().equals("checking")) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // Request code 1 marks the gallery pick result.
                    this$04.startActivityForResult(intent, 1);
                } else {
                    Toast.makeText(this$04.getActivity(), this$04.getResources().getString(R.string.no_activity_found), 0).show();
                }
                // The dialog is dismissed on both paths, whether or not the picker opened.
                this$04.uploadDialog.dismiss();
                return;
        }
    }
}
