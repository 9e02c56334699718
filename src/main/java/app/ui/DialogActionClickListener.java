package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The accept button of the book that a course offers (ActionClickListener's action 4, which isn't built yet):
 * takes the book and goes on to its order.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final VideoCourseDetailFragment fragment;
    public final BottomSheetDialog dialog;
    public final CourseModel course;
    public final int action;

    public DialogActionClickListener(VideoCourseDetailFragment fragment, BottomSheetDialog dialog, CourseModel course, int action) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.course = course;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        fragment.bookOption = 1;
        dialog.dismiss();
        fragment.dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseModel", course);
        bundle.putString("frompaid", "1");
        fragment.startActivity(new Intent(fragment.requireContext(), BookOrderDetailActivity.class).putExtras(bundle));
    }
}
