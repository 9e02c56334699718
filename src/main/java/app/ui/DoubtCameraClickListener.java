/*
 * Click handler for the doubt screen. Action 0 starts a camera capture into a new image file, and
 * any other action swaps the collapsed layout for the expanded one. The capture path stores the
 * file's absolute path in the fragment's imagePath before it launches takePicture with a
 * FileProvider URI, so the fragment keeps the path for later use. Without camera permission it
 * launches the fragment's permission request instead.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import ui.binding.DoubtBinding;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

public final class DoubtCameraClickListener implements View.OnClickListener {
    public final DoubtFragment fragment;
    public final int action;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:

                // A locked fragment shows a toast and starts neither the camera nor a permission
                // request.
                if (fragment.isLocked()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no installed app handles image capture;
                    // then nothing happens and no file is created.
                    if (takePictureIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            // createImageFile may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            photoFile = AppUtils.createImageFile(fragment.requireContext());
                        } catch (IOException unused) {
                        }
                        // A swallowed IOException leaves photoFile null, and the click then ends
                        // with no capture and no message.
                        if (photoFile != null) {
                            String absolutePath = photoFile.getAbsolutePath();
                            fragment.imagePath = absolutePath;
                            // The authority is the package name plus ".provider"; FileProvider
                            // throws IllegalArgumentException unless a provider with that
                            // authority covers the file's folder.
                            Uri photoURI = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", photoFile);
                            fragment.takePicture.launch(photoURI);
                        }
                    }
                } else {
                    // This branch only asks for the permission; it does not start a capture.
                    fragment.cameraPermission.launch("android.permission.CAMERA");
                }
                return;

            default:
                DoubtBinding doubtBinding = fragment.binding;
                doubtBinding.collapsedLayout.setVisibility(View.GONE);
                DoubtBinding doubtBinding2 = fragment.binding;
                doubtBinding2.expandedLayout.setVisibility(View.VISIBLE);
        }
    }

    public DoubtCameraClickListener(DoubtFragment f, int i) {
        this.action = i;
        this.fragment = f;

    }
}
