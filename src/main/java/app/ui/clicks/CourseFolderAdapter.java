package app.ui.clicks;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.util.AppUtils;

/** Course folders (title and price); a tap tells the listener which one was opened. */
public class CourseFolderAdapter extends ClickActionAdapter<CourseModel, CourseFolderAdapter.Listener> {
    public CourseFolderAdapter(Listener listener, List<CourseModel> courses) {
        super(listener, courses, 26, CourseFolderAdapter::text);
    }

    /** A course's row: its name over its price. */
    public static String text(CourseModel course) {
        return course.getCourseName() + "\n" + AppUtils.formatPrice(course.getPrice());
    }

    public interface Listener {
        void onFolderClick(CourseModel course);
    }
}
