/*
 * Collects the form's text fields, seven dropdown choices and an optional profile picture from the
 * gallery or the camera, for a sign-up whose outcome arrives through onSignedIn or onAuthError.
 * Each spinner's choice lands in its own String field through onItemSelected, and a picked or
 * photographed image is kept in imageUri and shown at once. Clicks go to SignUpClickListener: case
 * 0 on the footer, 1 on the sign-in link, 2 on the profile image. When the image's server path is
 * ready, the footer's case 0 handler runs again, and any auth or upload error restores the form.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.qjdpzu.vfgxpt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.activity.BaseActivity;
import app.listener.CollegeSpinnerAdapter;
import app.listener.SignUpClickListener;
import app.listener.SignUpOptionClickListener;
import app.ui.views.DoubtImageListener;
import listeners.AuthListener;
import logging.Logger;
import ui.binding.SignUpFormBinding;
import ui.binding.LayoutBinding;

/** Sign-up with the profile image and the program, year, country, state, district, college and batch dropdowns. */
public class SignUpWithDropdownExtraFieldsActivity extends BaseActivity
        implements AuthListener, DoubtImageListener, AdapterView.OnItemSelectedListener {
    public SignUpFormBinding binding;
    public LayoutBinding optionsBinding;
    public Dialog imageDialog;
    public AuthenticationViewModel authenticationViewModel;
    public ImageHelperViewModel imageHelperViewModel;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Void> cameraLauncher;
    public boolean extraPasswordValidation;
    /** A digit, a small and a capital letter, a symbol, 8 characters at least. */
    public Pattern passwordPattern = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z\\d]).{8,}$");
    /**
     * Each holds its spinner's last reported choice and stays null until onItemSelected fires for
     * that spinner.
     */
    public String program, collegeYear, country, state, district, collegeName, batch;
    /**
     * The local picture chosen or taken; onImagePathReady clears it once the server path is known.
     */
    public Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_dropdown);
        // The constructor is positional, so each argument's place decides which binding field it
        // fills; the nulls fill slots this layout has no view for, and spinner() has already
        // loaded and wired each dropdown.
        binding = new SignUpFormBinding((RelativeLayout) findViewById(R.id.signup_root), spinner(R.id.program_spinner, R.array.signin_programs),
                findViewById(R.id.sign_in_link), null, null, spinner(R.id.year_spinner, R.array.signin_years), null,
                spinner(R.id.country_spinner, R.array.signin_countries), null, spinner(R.id.state_spinner, R.array.signin_states),
                findViewById(R.id.email_input), null, null, null, null, null, null, findViewById(R.id.profile_image),
                spinner(R.id.district_spinner, R.array.signin_districts), findViewById(R.id.phone_input), findViewById(R.id.name_input),
                null, null, findViewById(R.id.password_input), null, spinner(R.id.college_spinner, R.array.signin_colleges),
                findViewById(R.id.progress), null, spinner(R.id.batch_spinner, R.array.signin_batches), findViewById(R.id.terms_check),
                null, null, null, findViewById(R.id.sign_up_button));
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        View options = getLayoutInflater().inflate(R.layout.signin_image_options, null);
        optionsBinding = new LayoutBinding((android.widget.LinearLayout) options, options.findViewById(R.id.gallery_button), options.findViewById(R.id.camera_button));
        imageDialog = new Dialog(this);
        imageDialog.setContentView(options);
        // Both permission requests share onPermission; registerForActivityResult has to run before
        // the activity is started, which is why all four launchers are registered here.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermission);
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermission);
        // A cancelled pick returns no data Intent, so null reaches setImage and the current image
        // is kept.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> setImage(result.getData() == null ? null : result.getData().getData()));
        // TakePicturePreview yields a small Bitmap, or null when cancelled, and savePhoto writes
        // it to a file to get a Uri.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::savePhoto);
        binding.footerText.setOnClickListener(new SignUpClickListener(this, 0));
        binding.signInLink.setOnClickListener(new SignUpClickListener(this, 1));
        binding.profileImage.setOnClickListener(new SignUpClickListener(this, 2));
    }

    private Spinner spinner(int id, int items) {
        Spinner spinner = findViewById(id);
        // The array is copied into an ArrayList, which gives the adapter a resizable list rather
        // than the fixed-size one Arrays.asList returns.
        spinner.setAdapter(new CollegeSpinnerAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(items)))));
        spinner.setOnItemSelectedListener(this);
        return spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getSelectedItem().toString();
        // Spinners are told apart by identity against the binding's fields; one that matches none
        // of the first six reaches the last branch and sets batch.
        if (parent == binding.programSpinner) program = item;
        else if (parent == binding.yearSpinner) collegeYear = item;
        else if (parent == binding.countrySpinner) country = item;
        else if (parent == binding.stateSpinner) state = item;
        else if (parent == binding.summaryView) district = item;
        else if (parent == binding.collegeSpinner) collegeName = item;
        else batch = item;
    }

    /**
     * The field keeps its last choice.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** A permission was granted: the image button asks again. */
    private void onPermission(boolean granted) {
        if (granted) binding.profileImage.performClick();
    }

    private void savePhoto(Bitmap photo) {
        if (photo == null) return;
        // A fixed name in the cache directory, so each new photo overwrites the last one.
        File file = new File(getCacheDir(), "profile.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 out of 100.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setImage(Uri.fromFile(file));
        } catch (IOException e) {
            // On a write failure the error is only logged and the previous image stays.
            Logger.error(e);
        }
    }

    private void setImage(Uri uri) {
        if (uri == null) return;
        imageUri = uri;
        binding.profileImage.setImageURI(uri);
    }

    /** The profile image is on the server: the sign-up is sent with its address. */
    @Override
    public void onImagePathReady(String path) {
        // imageUri is cleared and the server path is stored in the view model's imageUrl before a
        // new case 0 listener is run on the footer, standing in for a second tap.
        imageUri = null;
        authenticationViewModel.imageUrl = path;
        new SignUpClickListener(this, 0).onClick(binding.footerText);
    }

    @Override
    public void onUploadFailed(String message) {
        // An upload failure is handled like an auth error: the progress bar is hidden, the footer
        // is re-enabled and the message is toasted.
        onAuthError(message);
    }

    @Override
    public void onSignedIn() {
        // Clearing the task leaves the main screen alone in the back stack.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onAuthError(String message) {
        binding.progressBar.setVisibility(View.GONE);
        // Both enabled and clickable are restored, so the footer can be tapped again to retry.
        binding.footerText.setEnabled(true);
        binding.footerText.setClickable(true);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
