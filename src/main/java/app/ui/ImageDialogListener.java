package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;

import app.util.AppUtils;
import ui.binding.FragmentCustomDoubtsBinding;

/**
 * The doubts screen's attach dialog: gallery (kind 6, GalleryClickListener) picks a picture, which goes through the crop into
 * the screen's image (the crop's result comes to the screen); camera (kind 0) takes a photo into a new file (shared through
 * the app's FileProvider), which goes through the crop too (a cancelled camera leaves nothing); audio (kind 1) picks an
 * audio file, which the screen's audio row shows and its Post uploads (the screen's audioUri).
 */
public class ImageDialogListener implements View.OnClickListener {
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
        if (kind == 6) {
            CropImage.activity().start(fragment.requireContext(), fragment);
            return;
        }
        if (kind == 1) {
            launch(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), result -> {
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) return;
                Uri audio = result.getData().getData();
                fragment.audioUri = audio;
                FragmentCustomDoubtsBinding binding = fragment.binding;
                binding.audioFileName.setText(audio.getLastPathSegment());
                binding.audioLayout.setVisibility(View.VISIBLE);
            });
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
        launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) CropImage.activity(uri).start(fragment.requireContext(), fragment);
        });
    }

    /** Starts the intent and hands its result to the callback, once (the screen's own onActivityResult takes the crop's only). */
    private void launch(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> started = fragment.requireActivity().getActivityResultRegistry().register("doubt_attach_" + kind,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        launcher[0] = started;
        started.launch(intent);
    }
}
