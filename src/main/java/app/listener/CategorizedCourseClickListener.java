/*
 * Handles a tap in a course bottom sheet for CategorizedCourseActivity. actionId 0 closes the
 * sheet and starts a plain course purchase. Any other id closes it and opens the address form for
 * buying the course with its book. The activity, sheet and course are fixed at construction and
 * read on each click.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.AddressFormFragment;
import app.util.AppUtils;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CategorizedCourseClickListener implements View.OnClickListener {
    public final int actionId;
    public final CategorizedCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    public CategorizedCourseClickListener(CategorizedCourseActivity categorizedCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int id) {
        this.actionId = id;
        this.activity = categorizedCourseActivity;
        this.dialog = bottomSheetDialog;
        this.model = courseModel;
    }

    @Override
    public final void onClick(View v) {
        // Every actionId other than 0 takes the book route in the default branch.
        switch (this.actionId) {
            case 0:
                CategorizedCourseActivity courseActivity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                CourseModel model = this.model;
                dialog.dismiss();
                courseActivity.buyCourse(model, 0, 0, null);
                return;
            default:
                CategorizedCourseActivity bookActivity = this.activity;
                BottomSheetDialog dialog2 = this.dialog;
                CourseModel model2 = this.model;
                // The flag is set on the activity before the bundle is filled, so the bundle's
                // isBookSelected is always 1 on this path.
                bookActivity.isBookSelected = 1;
                dialog2.dismiss();
                Bundle bundle = new Bundle();
                // The course id is a string and must parse as a decimal int, or Integer.parseInt
                // throws NumberFormatException before any fragment opens; the sheet is already
                // dismissed by then.
                bundle.putInt("id", Integer.parseInt(model2.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", bookActivity.isBookSelected);
                bundle.putString("courseName", model2.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(model2));
                bundle.putSerializable("courseModel", model2);
                bundle.putString("activity", "CategorizedCourseActivity");
                Fragment f = new AddressFormFragment();
                // The bundle carries the id, itemType 1, the book flag, name, amount, the
                // serialised course and the caller's name, and the form reads them as its
                // arguments.
                f.setArguments(bundle);
                bookActivity.openFragment(f);
                return;
        }
    }
}
