package app.ui.clicks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import listeners.CourseListener;

/** Course rows (title and price); a tap opens the course: a folder course's contents, else the course itself. */
public class CourseAdapter extends BaseRecyclerAdapter<CourseModel> {
    private final CourseAdapterListener listener;
    protected final boolean folderCourses;

    public CourseAdapter(CourseAdapterListener listener, boolean folderCourses) {
        this.listener = listener;
        this.folderCourses = folderCourses;
    }

    public void setCourses(List<? extends CourseModel> courses) {
        items = new ArrayList<>(courses);
        notifyDataSetChanged();
    }

    @Override
    protected String getText(CourseModel course) {
        return course.getCourseName() + "\n" + AppUtils.formatPrice(course.getPrice());
    }

    @Override
    protected void onItemClick(View view, CourseModel course) {
        if (courseListener != null) courseListener.onCourseSelected(course);
        else if (folderCourses) listener.openFolderCourse(course);
        else listener.openCourseExplore(course);
    }

    public interface CourseAdapterListener {
        void openFolderCourse(CourseModel course);

        void openCourseExplore(CourseModel course);
    }

    // A course list of a course screen: a tap tells its CourseListener which course was chosen.
    public FragmentActivity activity;
    public CourseListener courseListener;

    public CourseAdapter(FragmentActivity activity, CourseListener courseListener, List<CourseModel> courses, boolean folderCourses) {
        this(null, folderCourses);
        this.activity = activity;
        this.courseListener = courseListener;
        this.items = new ArrayList<>(courses);
    }
}
