package adapters;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.TeacherPaidCourseModel;

import java.util.List;

import app.ui.TeacherCoursesFragment;
import app.ui.clicks.RowAdapter;

/** Lists a teacher's paid courses with their prices; a tap tells the fragment which course was chosen. */
public class TeacherCourseAdapter extends RowAdapter<TeacherPaidCourseModel> {
    public final FragmentActivity context;
    public final TeacherCoursesFragment fragment;
    public final UpTeacherDetailsActivity activity;

    public TeacherCourseAdapter(FragmentActivity context, TeacherCoursesFragment fragment, List<TeacherPaidCourseModel> courses,
                                UpTeacherDetailsActivity activity) {
        super(courses);
        this.context = context;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    protected CharSequence text(TeacherPaidCourseModel course) {
        return course.getCourseName() + "  ₹" + course.getPrice();
    }

    @Override
    protected void onClick(TeacherPaidCourseModel course) {
        fragment.onTeacherCourseSelected(course);
    }
}
