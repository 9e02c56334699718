package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.qjdpzu.vfgxpt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.tuple.ResultPair;
import app.util.AppUtils;

/**
 * Takes a photo with the camera once the storage and camera permissions are granted, then crops it and shows the
 * cropped picture.
 */
public class ImageCaptureFragment extends BaseFragment {
    public String takePhotoPath;
    public int imageOrientation;
    public ImageView imageView;
    public final ActivityResultLauncher<String> storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PhotoResultHandler(this, 0));
    public ActivityResultLauncher<String> cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (granted) capture();
    });
    public final ActivityResultLauncher<Uri> takePhoto = registerForActivityResult(new ActivityResultContracts.TakePicture(), new PhotoResultHandler(this, 1));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button button = new Button(requireContext());
        button.setText(R.string.take_photo);
        button.setOnClickListener(v -> capture());
        imageView = new ImageView(requireContext());
        root.addView(button);
        root.addView(imageView);
        return root;
    }

    /** With both permissions the camera takes a photo into a new file; else the storage permission is asked first. */
    public void capture() {
        if (!AppUtils.hasStoragePermission(requireContext()) || !AppUtils.hasCameraPermission(requireContext())) {
            AppUtils.requestStoragePermission(storagePermission);
            return;
        }
        try {
            File file = AppUtils.createImageFile(requireContext());
            takePhotoPath = file.getAbsolutePath();
            takePhoto.launch(FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file));
        } catch (IOException ignored) {
        }
    }

    /** The bitmap turned by the given degrees: the pair of the original and the turned one. */
    public static ResultPair rotateBitmap(ImageCaptureFragment fragment, Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return new ResultPair(bitmap, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** Stores the bitmap as a JPEG in the cache and gives its file's Uri. */
    public Uri getImageUri(Bitmap bitmap) throws IOException {
        File file = new File(requireContext().getCacheDir(), "capture.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && data != null) Glide.with(this).load((Uri) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")).into(imageView);
    }
}
