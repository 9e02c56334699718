package adapter;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.ui.clicks.ClickActionAdapter;
import app.ui.clicks.CourseFolderAdapter;

/** The courses that a search found (title and price); a tap tells the listener. */
public class CourseSearchAdapter extends ClickActionAdapter<CourseModel, CourseSearchAdapter.Listener> {
    public CourseSearchAdapter(Listener listener, List<CourseModel> courses) {
        super(listener, courses, 21, CourseFolderAdapter::text);
    }

    public interface Listener {
        void onCourseClick(CourseModel course);
    }
}
