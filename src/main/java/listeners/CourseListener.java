package listeners;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Gets course lists from the course view model, and the course that the user chose in a list. */
public interface CourseListener {
    void onCourseSelected(CourseModel course);

    void onCourseListReceived(List<CourseModel> courses);

    void showCourses(List<CourseModel> courses);

    /** The server couldn't be reached or answered with an error. */
    void showNetworkError();
}
