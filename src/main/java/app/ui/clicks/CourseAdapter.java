package app.ui.clicks;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.CourseModel;

import java.util.List;

import listeners.CourseListener;

/** Lists courses (with their prices when showPrice); a tap tells the listener which course was chosen. */
public class CourseAdapter extends RowAdapter<CourseModel> {
    public final FragmentActivity activity;
    public final CourseListener listener;
    public final boolean showPrice;

    public CourseAdapter(FragmentActivity activity, CourseListener listener, List<CourseModel> courses, boolean showPrice) {
        super(courses);
        this.activity = activity;
        this.listener = listener;
        this.showPrice = showPrice;
    }

    @Override
    protected CharSequence text(CourseModel course) {
        return showPrice ? course.getCourseName() + "  ₹" + course.getPrice() : course.getCourseName();
    }

    @Override
    protected void onClick(CourseModel course) {
        if (listener != null) listener.onCourseSelected(course);
    }
}
