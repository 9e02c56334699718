/*
 * Click handler that closes a bottom sheet and passes one course to the book selection fragment's
 * selectCourse. The constructor overload picks the branch: dialog-first sets firstBookFlag to 1,
 * and fragment-first clears secondBookFlag.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookSelectionClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final BookSelectionFragment fragment;
    public final CourseModel courseModel;
    /**
     * Only the constructor sets this: 0 when the dialog is passed first, 1 when the fragment is
     * passed first.
     */
    public final int action;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:


                dialog.dismiss();
                // The flag is set before selectCourse so that call already sees it.
                fragment.firstBookFlag = 1;
                fragment.selectCourse(courseModel);
                return;

            default:
                // Any non-zero action clears secondBookFlag and leaves firstBookFlag untouched.
                fragment.secondBookFlag = 0;
                dialog.dismiss();
                fragment.selectCourse(courseModel);

        }
    }

    public BookSelectionClickListener(BottomSheetDialog bottomSheetDialog, BookSelectionFragment bookSelectionFragment, CourseModel courseModel) {
        this.action = 0;
        this.dialog = bottomSheetDialog;
        this.fragment = bookSelectionFragment;
        this.courseModel = courseModel;

    }

    public BookSelectionClickListener(BookSelectionFragment bookSelectionFragment, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.action = 1;
        this.fragment = bookSelectionFragment;
        this.dialog = bottomSheetDialog;

        this.courseModel = courseModel;
    }
}
