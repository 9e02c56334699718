package app.listener;

import androidx.lifecycle.Observer;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.ui.TeacherCourseFragment;

/** The Google-Drive courses have come: stops the fragment's spinner and redraws its pages. kind: the caller's case (3). */
public class CoursesObserver implements Observer<List<CourseModel>> {
    public final TeacherCourseFragment fragment;
    public final int kind;

    public CoursesObserver(TeacherCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<CourseModel> courses) {
        fragment.refreshLayout.setRefreshing(false);
        if (fragment.viewPager.getAdapter() != null) fragment.viewPager.getAdapter().notifyDataSetChanged();
    }
}
