/*
 * Runs one of two course detail actions on a button tap, chosen by the action number given to the
 * constructor.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.CourseModel;

/** Course detail buttons: 0 the free course's button (enrols), any other the up-sell sheet's continue (pays). */
public final class CourseActionClickListener implements View.OnClickListener {
    public final VideoCourseDetailFragment fragment;
    public final CourseModel course;
    public final int action;

    public CourseActionClickListener(VideoCourseDetailFragment fragment, CourseModel course, int action) {
        this.fragment = fragment;
        this.course = course;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            // Relies on courseDataViewModel, which onAttach sets. The enrolment result is ignored
            // and only the server's message is shown.
            fragment.courseDataViewModel.enrollFree(course.getId(), (enrolment, message) -> fragment.showMessage(message));
        } else {
            fragment.launchCoursePayment();
        }
    }
}
