/*
 * Receives two kinds of activity results for ImageCaptureFragment, chosen by mode. Mode 0 takes a
 * permission result: it asks for the camera permission when the activity lacks it and warns when
 * storage permission was refused. Any other mode takes a photo-capture result. It decodes the file
 * at takePhotoPath, rotates it by imageOrientation and opens CropImageActivity on the result. When
 * building the rotated image's Uri throws, it falls back to the raw file. A refused capture or an
 * empty path ends in a failure toast.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.lang.Checks;
import logging.Logger;
import app.os.BundleUtils;
import app.tuple.ResultPair;
import app.util.AppUtils;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public final class PhotoResultHandler implements androidx.activity.result.ActivityResultCallback {
    // 0: storage permission result, otherwise: take-photo result
    public final int mode;
    public final ImageCaptureFragment fragment;

    public PhotoResultHandler(ImageCaptureFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                Checks.checkParameter(fragment, "fragment");
                // The camera request is launched whenever that permission is missing, independent
                // of the storage result, so a refused storage permission can still be followed by
                // a camera prompt.
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher permissionLauncher = fragment.cameraPermission;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.CAMERA");
                    } else {
                        Checks.throwUninitialized("cameraPermission");
                        throw null;
                    }
                }
                // A granted result returns silently; only a refusal shows the storage toast.
                if (bool.booleanValue()) {
                    return;
                }
                Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                Checks.checkParameter(fragment, "fragment");
                Checks.checkNotNull(bool2);
                // A false result, or a takePhotoPath of length 0, skips cropping and falls through
                // to the failure toast below.
                if (bool2.booleanValue()) {
                    String str = fragment.takePhotoPath;
                    if (str == null) {
                        Checks.throwUninitialized("takePhotoPath");
                        throw null;
                    }
                    if (str.length() > 0) {
                        String str2 = fragment.takePhotoPath;
                        if (str2 == null) {
                            Checks.throwUninitialized("takePhotoPath");
                            throw null;
                        }
                        Bitmap decodedImage = BitmapFactory.decodeFile(str2);
                        Checks.checkExpression(decodedImage, "decodeFile(...)");
                        // The second element of the returned pair holds the rotated bitmap that
                        // becomes the crop source.
                        ResultPair rotatedImage = ImageCaptureFragment.rotateBitmap(fragment, decodedImage, fragment.imageOrientation);
                        try {
                            Uri imageUri = fragment.getImageUri((Bitmap) rotatedImage.second);
                            // Open the cropper on the captured photo
                            com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                            cropOptions.autoZoomEnabled = true;
                            cropOptions.guidelines = guidelines;
                            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                            // Both branches build the same options, with auto zoom on and
                            // guidelines ON, and validate them before packing them into the
                            // intent.
                            cropOptions.validate();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            // The source Uri and the options travel in one nested bundle stored
                            // under the CROP_IMAGE_EXTRA_BUNDLE extra.
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            fragment.startActivityForResult(intent, 203);
                            return;
                        } catch (Exception e) {
                            String str3 = fragment.takePhotoPath;
                            if (str3 == null) {
                                Checks.throwUninitialized("takePhotoPath");
                                throw null;
                            }
                            Uri fromFile = Uri.fromFile(new File(str3));
                            Checks.checkExpression(fromFile, "fromFile(this)");
                            // Fall back to cropping the original file
                            com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                            cropOptions.autoZoomEnabled = true;
                            cropOptions.guidelines = guidelines;
                            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                            cropOptions.validate();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                    BundleUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", fromFile, "CROP_IMAGE_EXTRA_OPTIONS", cropOptions));
                            fragment.startActivityForResult(intent, 203);
                            // This debug line is written only on the fallback path, after the crop
                            // activity has been started.
                            Logger.debug("Empty Input Stream");
                            return;
                        }
                    }
                }
                // Reached when the capture result is false or takePhotoPath is empty.
                Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
