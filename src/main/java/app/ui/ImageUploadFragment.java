/*
 * Builds a column of three buttons whose clicks go to UploadOptionClickListener in modes 0 to 2.
 * openUploadOptions shows a dialog that holds a fourth button in mode 3. A result with request
 * code 1 and non-null data stores the returned Uri and sets selectionType to 1.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qjdpzu.vfgxpt.R;

/** Uploads an image: asks for the storage and camera permissions, then offers the gallery; with help and a tutorial. */
public class ImageUploadFragment extends BaseFragment {
    public Uri selectedImage;
    public int selectionType;
    public Dialog uploadDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int[] labels = {R.string.upload_image, R.string.help, R.string.tutorial};
        // The loop index doubles as the listener mode, so the order of labels decides which action
        // each button gets.
        for (int mode = 0; mode < 3; mode++) root.addView(button(labels[mode], mode));
        return root;
    }

    private Button button(int label, int mode) {
        Button button = new Button(requireContext());
        button.setText(label);
        button.setOnClickListener(new UploadOptionClickListener(this, mode));
        return button;
    }

    /** The upload options: a dialog with the gallery. */
    public void openUploadOptions() {
        // Each call builds a new dialog and replaces the field's reference to the previous one.
        uploadDialog = new Dialog(requireContext());
        uploadDialog.setContentView(button(R.string.gallery, 3));
        uploadDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results without data, leave the selection unchanged.
        if (requestCode == 1 && data != null) {
            selectedImage = data.getData();
            selectionType = 1;
        }
    }
}
