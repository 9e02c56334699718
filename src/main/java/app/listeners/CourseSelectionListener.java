package app.listeners;

import com.appx.core.model.CourseModel;

/** Told which course the user picked. */
public interface CourseSelectionListener {
    void onCourseSelected(CourseModel course);
}
