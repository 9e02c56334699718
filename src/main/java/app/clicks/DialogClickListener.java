package app.clicks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.VideoCourseDetailFragment;

/** The decline button of the study material or book that a course offers: pays for the course without it. */
public final class DialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final VideoCourseDetailFragment fragment;

    public DialogClickListener(BottomSheetDialog dialog, VideoCourseDetailFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    public DialogClickListener(VideoCourseDetailFragment fragment, BottomSheetDialog dialog) {
        this(dialog, fragment);
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.launchCoursePayment();
    }
}
