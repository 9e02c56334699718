package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in (android-image-cropper): the crop screen. It crops nothing: it hands back the picture that it was given
 * (extra bundle "CROP_IMAGE_EXTRA_BUNDLE", key "CROP_IMAGE_EXTRA_SOURCE") as its result "CROP_IMAGE_EXTRA_RESULT";
 * given none, it asks the device's picker for an image (request 200, as the library does) and hands back the one picked,
 * or cancels.
 */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = extras == null ? null : extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        if (source != null) done(source);
        else if (savedInstanceState == null) {
            startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "Select source"), 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 200) return;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            done(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void done(Uri picture) {
        setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", picture));
        finish();
    }
}
