/*
 * Handles a tap on the course detail's join button by asking the course data view model for access
 * to the course, by its id; when the answer carries a request, the button becomes a disabled grey
 * "access requested" button, and the server's message is shown either way.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.qjdpzu.vfgxpt.R;

import ui.binding.FragmentVideoCourseDetailBinding;

/** The join button of a course that is joined on request: asks the server for access, then greys the button. */
public final class JoinClickListener implements View.OnClickListener {
    public final FragmentVideoCourseDetailBinding binding;
    public final VideoCourseDetailFragment fragment;
    public final CourseModel course;
    public final int action;

    public JoinClickListener(FragmentVideoCourseDetailBinding binding, VideoCourseDetailFragment fragment, CourseModel course, int action) {
        this.binding = binding;
        this.fragment = fragment;
        this.course = course;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        fragment.courseDataViewModel.requestAccess(course.getId(), (request, message) -> {
            // A null request means access was not granted, so the button is left as it was and can
            // be tapped again.
            if (request != null) {
                binding.joinButton.setText(R.string.access_requested);
                binding.joinButton.setBackgroundResource(R.drawable.button_grey);
                binding.joinButton.setEnabled(false);
            }
            fragment.showMessage(message);
        });
    }
}
