package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import app.util.AppUtils;

/**
 * The doubts screen's attach dialog: camera (kind 0) takes a photo into a new file (shared through the app's FileProvider), kept as the screen's camera
 * image and shown as its attachment; audio (kind 1) picks an audio file (the result comes to the screen).
 */
public class ImageDialogListener implements View.OnClickListener {
    public static final int CAMERA_REQUEST = 101, AUDIO_REQUEST = 102;
    public final Dialog dialog;
    public final CustomDoubtsFragment fragment;
    public final int kind;

    public ImageDialogListener(Dialog dialog, CustomDoubtsFragment fragment, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (kind == 1) {
            fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), AUDIO_REQUEST);
            return;
        }
        File file;
        try {
            file = AppUtils.createImageFile(fragment.requireContext());
        } catch (IOException e) {
            Toast.makeText(fragment.requireContext(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", file);
        fragment.cameraImageUri = uri;
        fragment.binding.attachmentLayout.setVisibility(View.VISIBLE);
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), CAMERA_REQUEST);
    }
}
