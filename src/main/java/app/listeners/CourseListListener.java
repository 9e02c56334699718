package app.listeners;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Gets a list of courses that a view model loaded. */
public interface CourseListListener {
    void updateCourses(List<? extends CourseModel> courses);
}
