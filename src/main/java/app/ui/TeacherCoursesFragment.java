/*
 * Fragment that lists one teacher's courses, either all of them or those matching a filter
 * parameter, under a header naming the teacher. onCreateView binds the views and starts a
 * CourseViewModel fetch, passing this fragment as the listener. The listener methods below then
 * swap between the list, the empty panel and the no-network panel, and each stops the refresh
 * spinner. Course taps reach the view model through the two selection callbacks.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.CallbackDispatcher;
import app.ui.clicks.CourseAdapter;
import adapters.TeacherCourseAdapter;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qjdpzu.vfgxpt.R;
import listeners.CourseListener;
import listeners.TeacherCoursesListener;

import java.util.List;

public class TeacherCoursesFragment extends BaseFragment implements CourseListener, TeacherCoursesListener {

    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noNetworkLayout;
    public LinearLayout noItemLayout;
    public RecyclerView courseRecycler;
    public TextView headerText;

    /**
     * All three stay null with the no-argument constructor, and then no fetch starts.
     */
    public String teacherId;
    public String teacherName;
    public String filterParam;

    /**
     * Set to this fragment in onCreateView and handed to both adapters.
     */
    public TeacherCoursesFragment listFragment;

    public CourseViewModel courseViewModel;

    public CourseAdapter courseAdapter;
    public TeacherCourseAdapter teacherCourseAdapter;

    public TeacherCoursesFragment() {
    }

    public TeacherCoursesFragment(String teacherId, String filterParam, String teacherName) {
        this.teacherId = teacherId;
        this.filterParam = filterParam;
        this.teacherName = teacherName;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_up_course, container, false);
        this.listFragment = this;
        courseRecycler = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // A tap on the no-network panel opens the preference categories (ClickDispatcher case 12).
        noNetworkLayout.setOnClickListener(new app.listener.ClickDispatcher(adapter.NoNetworkLayoutBinding.bind(noNetworkLayout), 12));
        noItemLayout = view.findViewById(R.id.no_item_layout);
        courseRecycler = view.findViewById(R.id.course_list);
        swipeRefresh = view.findViewById(R.id.course_swipe_refresh);

        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        headerText = view.findViewById(R.id.header);
        // Without a teacher name, the header keeps whatever visibility the layout gives it.
        if (teacherName != null) {
            headerText.setText(String.format("Courses By %s:", teacherName));
            headerText.setVisibility(View.VISIBLE);
        }
        // With a teacher id, a null filterParam fetches all of the teacher's courses, a non-empty
        // one fetches by that param, and an empty one fetches nothing.
        if (teacherId != null && filterParam == null) {
            courseViewModel.fetchAllCoursesByTeacherId(this, teacherId);
        } else if (teacherId != null && filterParam != null && !filterParam.isEmpty()) {
            courseViewModel.fetchAllCoursesByParam(this, filterParam);
        }

        // Pull-to-refresh goes to CallbackDispatcher case 18, with this fragment.
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 18));

        return view;
    }

    @Override
    public void showTeacherPaidCourses(List<TeacherPaidCourseModel> teacherPaidCourseModelList) {
        swipeRefresh.setRefreshing(false);
        // An empty list hides the header and the list and shows the empty panel; noNetworkLayout
        // keeps its current state.
        if (teacherPaidCourseModelList.isEmpty()) {
            headerText.setVisibility(View.GONE);
            courseRecycler.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            // The header is not shown again here, so after an empty result it stays hidden until
            // the view is recreated.
            courseRecycler.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);

            // The host returned by getActivity() must be an UpTeacherDetailsActivity, or this cast throws
            // ClassCastException.
            this.teacherCourseAdapter = new TeacherCourseAdapter(getActivity(), listFragment, teacherPaidCourseModelList, (UpTeacherDetailsActivity) getActivity());
            getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL. Each result installs a new layout
            // manager and adapter, replacing the old ones.
            courseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            courseRecycler.setAdapter(teacherCourseAdapter);
            teacherCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // Only stores the tapped course as the view model's selection; this fragment does nothing
        // else with it.
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void onTeacherCourseSelected(TeacherPaidCourseModel course) {
        courseViewModel.setSelectedTeacherCourse(course);
    }

    /**
     * This fragment takes no action on this callback.
     */
    @Override
    public void onCourseListReceived(List<CourseModel> courseList) {
    }

    @Override
    public void showCourses(List<CourseModel> courseList) {
        // Unlike showTeacherPaidCourses, an empty list here still shows the list view and no empty
        // panel.
        courseRecycler.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        courseAdapter = new CourseAdapter(getActivity(), listFragment, courseList, true);
        getContext();
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        courseRecycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNetworkError() {
        // Stops the spinner and shows the no-network panel in place of the list; tapping that
        // panel uses the handler set in onCreateView.
        swipeRefresh.setRefreshing(false);

        courseRecycler.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateMainScreen() {
        // Only a MainActivity host is asked to update; other hosts are left alone.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateScreen();
        }
    }
}
