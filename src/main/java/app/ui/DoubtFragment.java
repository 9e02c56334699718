/*
 * Inflates the doubt screen, parses the doubt from its JSON argument and loads the doubt's image
 * with Glide. It then wires each button to a numbered kind of DoubtFormClickListener,
 * DoubtClickListener or DoubtCameraClickListener. The public fields are the state those listeners
 * share: the binding, both view models, and the audio and image Uris that the post button uploads.
 * An image path handed to onImagePathReady is submitted as the doubt's image. A doubt that was
 * added clears the text, both attachments and the audio row.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AddDoubtModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;

import app.ui.views.DoubtImageListener;
import app.ui.views.DoubtsView;
import ui.binding.DoubtBinding;

/**
 * One doubt (argument "doubt", JSON) with its image, and the form to ask a doubt in its course with a photo or audio;
 * posting needs the course bought (argument "isPurchased").
 */
public class DoubtFragment extends BaseFragment implements DoubtsView, DoubtImageListener {
    public DoubtBinding binding;
    public DoubtListDataModel doubt;
    public Uri audioUri;
    public Uri imageUri;
    public CustomDoubtsViewModel viewModel;
    public ImageHelperViewModel imageHelperViewModel;
    public String photoPath;
    public String imagePath;
    /**
     * After a successful capture, imageUri points at the file in photoPath, or at imagePath when
     * photoPath is null. A cancelled capture leaves imageUri as it was.
     */
    public final ActivityResultLauncher<Uri> takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), ok -> {
        if (ok) imageUri = Uri.fromFile(new File(photoPath != null ? photoPath : imagePath));
    });
    public final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
    });

    /**
     * A missing "isPurchased" key reads as false, so the screen then counts as locked.
     * requireArguments throws when there is no argument bundle at all.
     */
    public boolean isPurchased() {
        return requireArguments().getBoolean("isPurchased");
    }

    public boolean isLocked() {
        return !isPurchased();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DoubtBinding.inflate(inflater);
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // The "doubt" argument is required, because the next line uses the parsed model at once.
        doubt = new Gson().fromJson(requireArguments().getString("doubt"), DoubtListDataModel.class);
        Glide.with(this).load(doubt.getImage()).into(binding.doubtImage);
        binding.doubtImage.setOnClickListener(new DoubtFormClickListener(this, 0));
        binding.progressBar.setOnClickListener(new DoubtClickListener(this, 1));
        binding.quickCamera.setOnClickListener(new DoubtClickListener(this, 0));
        binding.askDoubt.setOnClickListener(new DoubtCameraClickListener(this, 1));
        binding.camera.setOnClickListener(new DoubtCameraClickListener(this, 0));
        binding.postDoubt.setOnClickListener(new DoubtFormClickListener(this, 1));
        binding.clearAudio.setOnClickListener(new DoubtFormClickListener(this, 2));
        // Posting to the root runs the progress bar's click after the view is attached, so
        // DoubtClickListener kind 1 runs once on each view creation.
        binding.root.post(() -> binding.progressBar.performClick());
        return binding.root;
    }

    @Override
    public void submitDoubt(String imageUrl, String audioUrl) {
        // A missing "courseId" is sent as "-1".
        String courseId = requireArguments().getString("courseId", "-1");
        viewModel.addNewDoubt(this, new AddDoubtModel(binding.editText.getText().toString(), "", sessionManager.getUserId(),
                sessionManager.getName(), courseId, "", imageUrl, "", audioUrl), false);
    }

    @Override
    public void onImagePathReady(String path) {
        // The uploaded path becomes the image URL, and the audio URL stays empty.
        submitDoubt(path, "");
    }

    @Override
    public void onDoubtAdded() {
        binding.editText.getText().clear();
        imageUri = null;
        audioUri = null;
        binding.audioLayout.setVisibility(View.GONE);
    }
}
