package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import ui.binding.DoubtBinding;
import app.util.AppUtils;

/**
 * Click handler for DoubtFragment. Type 0 takes a photo for a doubt. Any other type hides the
 * progress bar and shows the content.
 */
public final class DoubtClickListener implements View.OnClickListener {
    public final int type;
    public final DoubtFragment target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DoubtFragment doubtFragment = this.target;
                // A locked course only gets a short toast (0 is LENGTH_SHORT). The camera and the
                // permission are not touched.
                if (doubtFragment.isLocked()) {
                    Toast.makeText(doubtFragment.context, "You have to purchase the course to post doubts", 0).show();
                } else if (AppUtils.hasCameraPermission(doubtFragment.requireActivity())) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // Goes on only if some app can handle the capture intent. Otherwise the click
                    // does nothing.
                    if (intent.resolveActivity(doubtFragment.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            file = AppUtils.createImageFile(doubtFragment.requireContext());
                        } catch (IOException e) {
                            // Without a file no photo is taken.
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            // The path is kept on the fragment before the camera opens and writes
                            // into this file.
                            doubtFragment.photoPath = absolutePath;
                            // The authority is the application package name plus ".provider". It
                            // must match the app's declared FileProvider, or getUriForFile throws
                            // IllegalArgumentException.
                            Uri uriForFile = FileProvider.getUriForFile(doubtFragment.requireContext(), doubtFragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            ActivityResultLauncher<Uri> activityResultLauncher = doubtFragment.takePicture;
                            activityResultLauncher.launch(uriForFile);
                        }
                    }
                } else {
                    // Without the camera permission, this click only requests it and takes no
                    // photo.
                    ActivityResultLauncher<String> activityResultLauncher2 = doubtFragment.cameraPermission;
                    activityResultLauncher2.launch("android.permission.CAMERA");
                }
                return;
            default:
                DoubtFragment doubtFragment2 = this.target;
                DoubtBinding doubtBinding = doubtFragment2.binding;
                // 8 is View.GONE and 0 is View.VISIBLE.
                doubtBinding.progressBar.setVisibility(8);
                DoubtBinding doubtBinding2 = doubtFragment2.binding;
                doubtBinding2.contentLayout.setVisibility(0);
                return;
        }
    }

    public DoubtClickListener(DoubtFragment doubtFragment, int type) {
        this.type = type;
        this.target = doubtFragment;
    }
}
