/*
 * Handles two clicks for a DoubtFragment, chosen by type. Type 0 starts a photo capture for a
 * doubt. A locked course gets a toast instead, and a missing camera permission is requested
 * through the fragment's cameraPermission launcher. Otherwise an image file is created, its path
 * is saved in photoPath and a FileProvider URI for it goes to the takePicture launcher. Any other
 * type hides the binding's progress bar and shows its content layout.
 */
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

public final class DoubtClickListener implements View.OnClickListener {
    public final int type;
    public final DoubtFragment target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                if (target.isLocked()) {
                    Toast.makeText(target.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(target.requireActivity())) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // The capture goes on only if some app can handle the capture intent. With
                    // none, the tap does nothing.
                    if (intent.resolveActivity(target.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            file = AppUtils.createImageFile(target.requireContext());
                        } catch (IOException e) {
                            // Without a file no photo is taken.
                        }
                        // If createImageFile throws, file stays null and the tap ends without
                        // launching the camera.
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            // photoPath is set before the launch, so it already holds this file's
                            // path when the capture result comes back.
                            target.photoPath = absolutePath;
                            // The authority is the application's package name plus ".provider". It
                            // must match a FileProvider declared with that authority, or
                            // getUriForFile throws IllegalArgumentException.
                            Uri uriForFile = FileProvider.getUriForFile(target.requireContext(), target.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            ActivityResultLauncher<Uri> activityResultLauncher = target.takePicture;
                            activityResultLauncher.launch(uriForFile);
                        }
                    }
                } else {
                    // Only the permission request is launched here. This click does not open the
                    // camera, even if the user then grants the permission.
                    ActivityResultLauncher<String> activityResultLauncher2 = target.cameraPermission;
                    activityResultLauncher2.launch("android.permission.CAMERA");
                }
                return;
            default:
                DoubtBinding doubtBinding = target.binding;
                doubtBinding.progressBar.setVisibility(View.GONE);
                DoubtBinding doubtBinding2 = target.binding;
                doubtBinding2.contentLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    public DoubtClickListener(DoubtFragment target, int type) {
        this.type = type;
        this.target = target;
    }
}
