package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in (android-image-cropper): the crop screen's request and error codes, its result (the cropped picture's uri)
 * and the builder that opens the crop screen (CropImageActivity) on a picture (extra bundle "CROP_IMAGE_EXTRA_BUNDLE", key
 * "CROP_IMAGE_EXTRA_SOURCE") for a fragment's result.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT"));
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public static final class ActivityBuilder {
        private final Uri source;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public void start(Context context, Fragment fragment) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
            fragment.startActivityForResult(new Intent(context, CropImageActivity.class).putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
