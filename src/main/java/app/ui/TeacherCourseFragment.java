/*
 * Shows course subcategories as tabs over a ViewPager with a pull-to-refresh spinner, backed by
 * the activity-scoped CourseViewModel. onCreateView finds the views, gets the view model and
 * starts the spinner. It also selects the first page after one second, lets pull-to-refresh work
 * only on the first page and links the tabs to the pager. onViewCreated then observes
 * getAllGDCourses and the category's data through CoursesObserver and CategoryObserver, tied to
 * the view lifecycle. onLockedCourse requires the host activity to be a GoogleDriveCourseActivity,
 * or the cast throws.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.listener.CategoryObserver;
import app.listener.CoursesObserver;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.qjdpzu.vfgxpt.R;

public class TeacherCourseFragment extends BaseFragment {

    /**
     * Page index that the delayed selection moves to.
     */
    public static final int DEFAULT_POSITION = 0;
    public String category;
    public ViewPager viewPager;
    public CourseViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;

    public TeacherCourseFragment() {
    }

    /**
     * category is kept only in this field and not in the arguments. A fragment the system
     * recreates through the empty constructor therefore has a null category.
     */
    public TeacherCourseFragment(String category) {
        this.category = category;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel is set in onCreateView, which runs before onViewCreated, so it is ready here.
        // Observers tied to getViewLifecycleOwner stop when the view is destroyed.
        this.viewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), new CoursesObserver(this, 3));
        this.viewModel.getGDCategory(category).observe(getViewLifecycleOwner(), new CategoryObserver(this, 2));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        refreshLayout = view.findViewById(R.id.swipe_layout);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        loadCategories();

        // new Handler() binds to the calling thread's looper, which is the main thread here. The
        // runnable runs 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A second after the view is made, the first subcategory's tab is shown.
                viewPager.setCurrentItem(DEFAULT_POSITION);
            }
        }, 1000);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Refresh is allowed only on page 0. Moving to page 1 disables it, and returning
                // to page 0 enables it again. The field is read once into a local before the null
                // check.
                final boolean enable = position == 0;
                final SwipeRefreshLayout refreshLayout = TeacherCourseFragment.this.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.setEnabled(enable);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // RefreshListener is built with code 0 and attached after refreshLayout has been found
        // above.
        refreshLayout.setOnRefreshListener(new RefreshListener(this, 0));
        // setupWithViewPager builds the tabs from the pager adapter's page titles and keeps tab
        // and page selection in step.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /** The spinner turns from the first load until the courses come (CoursesObserver stops it). */
    public void loadCategories() {
        refreshLayout.setRefreshing(true);
    }

    /** A tap on a course that the adapter keeps locked asks for the phone number to give access on. */
    public void onLockedCourse() {
        ((GoogleDriveCourseActivity) requireActivity()).showRequestDialog();
    }
}
