package app.ui.clicks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.GoogleDriveCourseModel;

import app.listener.ClickActionListener;
import app.ui.TeacherCourseFragment;

/** The Google-Drive courses of one subcategory page; a tap opens the course, or asks for access while they are locked. */
public class GoogleDriveCourseAdapter extends BaseRecyclerAdapter<CourseModel> {
    public final Listener listener;
    public final TeacherCourseFragment fragment;
    public final GoogleDriveCourseActivity activity;
    /** True while the user has bought no course (a tap asks for access); false once one is bought (a tap opens it). */
    public final boolean isLocked;

    public GoogleDriveCourseAdapter(GoogleDriveCourseActivity activity, TeacherCourseFragment fragment, boolean isLocked) {
        this.listener = activity;
        this.activity = activity;
        this.fragment = fragment;
        this.isLocked = isLocked;
    }

    @Override
    protected String getText(CourseModel course) {
        return course.getCourseName();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ClickActionListener(this, getItem(position), 29));
    }

    public interface Listener {
        void onGoogleDriveCourseClick(GoogleDriveCourseModel course);
    }
}
