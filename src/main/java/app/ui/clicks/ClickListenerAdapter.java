package app.ui.clicks;

import android.app.Dialog;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImage;

import app.ui.CustomDoubtsFragment;

/** The doubts screen's attach dialog, gallery (kind 6): the picture is picked and cropped (the result comes to the screen). */
public class ClickListenerAdapter implements View.OnClickListener {
    public final Dialog dialog;
    public final CustomDoubtsFragment fragment;
    public final int kind;

    public ClickListenerAdapter(Dialog dialog, CustomDoubtsFragment fragment, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        CropImage.activity().start(fragment.requireContext(), fragment);
    }
}
