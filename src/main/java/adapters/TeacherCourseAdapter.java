/*
 * Shows a teacher's paid courses, each row the course name over its price as AppUtils.formatPrice
 * writes it, and passes a tapped course to TeacherCoursesFragment.onTeacherCourseSelected.
 * BaseRecyclerAdapter draws the rows; this adapter gives only the text and the tap.
 */
package adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.TeacherPaidCourseModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.TeacherCoursesFragment;
import app.ui.clicks.BaseRecyclerAdapter;
import app.util.AppUtils;

/** Lists a teacher's paid courses with their prices; a tap tells the fragment which course was chosen. */
public class TeacherCourseAdapter extends BaseRecyclerAdapter<TeacherPaidCourseModel> {
    public final FragmentActivity context;
    public final TeacherCoursesFragment fragment;
    public final UpTeacherDetailsActivity activity;

    public TeacherCourseAdapter(FragmentActivity context, TeacherCoursesFragment fragment, List<TeacherPaidCourseModel> courses,
                                UpTeacherDetailsActivity activity) {
        // Copied, so changes to the caller's list do not show; a null list throws
        // NullPointerException.
        this.items = new ArrayList<>(courses);
        this.context = context;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    protected String getText(TeacherPaidCourseModel course) {
        // One string holds two lines: the name, a newline, then the formatted price.
        return course.getCourseName() + "\n" + AppUtils.formatPrice(course.getPrice());
    }

    @Override
    protected void onItemClick(View view, TeacherPaidCourseModel course) {
        // The fragment is called directly, so it must not be null when a row is tapped.
        fragment.onTeacherCourseSelected(course);
    }
}
