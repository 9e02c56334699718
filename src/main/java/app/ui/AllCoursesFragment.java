/*
 * Shows course names in a pull-to-refresh list. On creation it asks CourseViewModel for all
 * courses with this fragment as the listener, and the received list goes straight to the adapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import app.callback.CallbackDispatcher;
import app.callback.RefreshList;
import app.ui.clicks.BaseRecyclerAdapter;
import listeners.CourseListener;

/** All the courses (a tab of the course screens), of one class when classId is given. */
public class AllCoursesFragment extends BaseFragment implements CourseListener {
    public int classId;

    /**
     * The no-argument constructor leaves classId at 0; Android needs it to recreate the fragment.
     */
    public AllCoursesFragment() {
    }

    public AllCoursesFragment(int classId) {
        this.classId = classId;
    }

    // All the courses from the server; a pull reloads them (CallbackDispatcher)
    public CourseViewModel courseViewModel;
    public final BaseRecyclerAdapter<CourseModel> adapter = new BaseRecyclerAdapter<CourseModel>() {
        @Override
        protected String getText(CourseModel course) {
            return course.getCourseName();
        }
    };
    public RefreshList list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        list = new RefreshList(requireContext(), adapter, new CallbackDispatcher(this, 20));
        courseViewModel.fetchAllCourses(this);
        // The refresh layout is the root view, so the whole screen is the list.
        return list.refreshLayout;
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // A selected course is only recorded in the view model; this fragment opens no screen
        // itself.
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void onCourseListReceived(List<CourseModel> courses) {
        showCourses(courses);
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        list.show(adapter, courses);
    }

    /**
     * A failed load only stops the refresh spinner and leaves any courses already shown.
     */
    @Override
    public void showNetworkError() {
        list.refreshLayout.setRefreshing(false);
    }
}
