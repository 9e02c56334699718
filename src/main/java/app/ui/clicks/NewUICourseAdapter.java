package app.ui.clicks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.CourseModel;

import app.listeners.CourseSelectionListener;

/** Course rows of the new look: a tap selects the course and opens its tabs (a bought folder course) or the course itself. */
public class NewUICourseAdapter extends CourseAdapter {
    private final NewUICourseAdapterListener newUiListener;
    private final CourseSelectionListener selectionListener;

    public NewUICourseAdapter(FragmentActivity activity, NewUICourseAdapterListener listener, boolean folderCourses,
                              CourseSelectionListener selectionListener) {
        super(null, folderCourses);
        this.newUiListener = listener;
        this.selectionListener = selectionListener;
    }

    @Override
    protected void onItemClick(View view, CourseModel course) {
        selectionListener.onCourseSelected(course);
        if (opensContents(course)) newUiListener.openCourseTabs(course);
        else newUiListener.openCourseExplore(course);
    }

    public interface NewUICourseAdapterListener {
        void openCourseTabs(CourseModel course);

        void openCourseExplore(CourseModel course);
    }
}
