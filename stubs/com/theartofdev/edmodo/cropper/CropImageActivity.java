package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in (android-image-cropper): the crop screen. It crops nothing: it hands back the picture that it was given
 * (extra bundle "CROP_IMAGE_EXTRA_BUNDLE", key "CROP_IMAGE_EXTRA_SOURCE") as its result "CROP_IMAGE_EXTRA_RESULT".
 */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", extras == null ? null : (Uri) extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE")));
        finish();
    }
}
