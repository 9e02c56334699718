/*
 * Lists free courses by name in a pull-to-refresh list. It reads the app's free-course filter,
 * observes the CourseViewModel's freeCourses data, and then requests the list with that filter.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import app.callback.CallbackDispatcher;
import app.callback.RefreshList;
import app.topics.BillingUtils;
import app.ui.BaseFragment;
import app.ui.clicks.BaseRecyclerAdapter;

/** The free courses (of the app's free-course filter); a pull reloads them. */
public class FreeCourseListFragment extends BaseFragment {
    public String courseParams;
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
        // The filter is read again each time the view is created.
        courseParams = BillingUtils.getFreeCoursesFilter();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        list = new RefreshList(requireContext(), adapter, new CallbackDispatcher(this, 21));
        // Observing through the view's lifecycle owner stops updates once the view is destroyed,
        // and the observer is in place before the fetch starts.
        courseViewModel.freeCourses.observe(getViewLifecycleOwner(), courses -> list.show(adapter, courses));
        courseViewModel.fetchFreeCourseList(courseParams);
        return list.refreshLayout;
    }
}
