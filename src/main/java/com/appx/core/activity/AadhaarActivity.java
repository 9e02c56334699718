package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import ui.binding.StudyMaterialDialogBinding;

/** The Aadhaar upload: a tap on the upload area picks a file; a PDF is previewed, a JPG or PNG is cropped first. */
public class AadhaarActivity extends BaseActivity {
    public StudyMaterialDialogBinding binding;
    public String fileExtension;
    public Uri pdfUri, imageUri;
    public final ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StudyMaterialDialogBinding.inflateUpload(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.uploadLayout.setOnClickListener(v -> filePicker.launch("*/*"));
    }

    /** The cropped image (request 203) is previewed in place of the upload area. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 203 || resultCode != RESULT_OK || data == null) return;
        imageUri = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        Glide.with(this).load(imageUri).into(binding.imagePreview);
        binding.imagePreview.setVisibility(View.VISIBLE);
        binding.uploadLayout.setVisibility(View.GONE);
    }
}
