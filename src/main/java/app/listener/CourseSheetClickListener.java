/*
 * Handles a click in a bottom sheet shown by FolderCourseDetailActivity. It closes the sheet,
 * resets one of the activity's two book-index fields to 0, and continues with the stored course by
 * calling proceedWithCourse with a null second argument. The constructor used sets the mode, and
 * the mode decides which index field is reset.
 */
package app.listener;

import android.view.View;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.lang.Checks;

public final class CourseSheetClickListener implements View.OnClickListener {
   public final BottomSheetDialog bookSheet;
   public final FolderCourseDetailActivity activity;
   public final CourseModel courseModel;
   /**
    * 0 when built by the (sheet, activity, course) constructor and 1 when built by the (activity,
    * sheet, course) constructor, so the two constructors differ only in parameter order and the
    * mode they set.
    */
   public final int mode;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      BottomSheetDialog bookSheet = this.bookSheet;
      FolderCourseDetailActivity activity = this.activity;
      CourseModel courseModel = this.courseModel;

      if (0 == mode) {
         Checks.checkNotNullParameter(bookSheet, "$bookSelectionDialog");
         Checks.checkNotNullParameter(activity, "this$0");
         Checks.checkNotNullParameter(courseModel, "$courseModel");
         bookSheet.dismiss();
         // The index is reset before proceedWithCourse is called, so that call runs with index 0
         // already stored on the activity.
         activity.courseBookIndex = 0;
         activity.proceedWithCourse(courseModel, null);
      } else {
         Checks.checkNotNullParameter(activity, "this$0");
         Checks.checkNotNullParameter(bookSheet, "$bookSelectionDialog");
         Checks.checkNotNullParameter(courseModel, "$singleItem");
         activity.singleItemBookIndex = 0;
         bookSheet.dismiss();
         activity.proceedWithCourse(courseModel, null);
      }
   }

   public CourseSheetClickListener(FolderCourseDetailActivity activity, BottomSheetDialog bookSheet, CourseModel courseModel) {
      this.mode = 1;
      this.activity = activity;
      this.bookSheet = bookSheet;
      this.courseModel = courseModel;
   }

   public CourseSheetClickListener(BottomSheetDialog bookSheet, FolderCourseDetailActivity activity, CourseModel courseModel) {
      this.mode = 0;
      this.bookSheet = bookSheet;
      this.activity = activity;
      this.courseModel = courseModel;
   }
}
