/*
 * Shows a RecyclerView of the courses in the category given to the constructor, loaded through a
 * CourseViewModel scoped to this fragment. The adapter calls back onCourseClick, which records the
 * chosen course in the view model and then opens FolderCourseDetailActivity.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import adapter.CourseSearchAdapter;
import app.ui.BaseFragment;

/** The courses of one exam category (given to the constructor); a tap opens the course's details. */
public class CategoryCoursesFragment extends BaseFragment implements CourseSearchAdapter.Listener {
    public String category;
    public RecyclerView list;
    public CourseViewModel viewModel;

    /**
     * The framework re-creates fragments through this empty constructor, and that leaves category
     * null.
     */
    public CategoryCoursesFragment() {
    }

    public CategoryCoursesFragment(String category) {
        this.category = category;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Each load replaces the list's adapter with a new one built over the returned courses.
        viewModel.getCourses(category, courses -> list.setAdapter(new CourseSearchAdapter(this, courses)));
        return list;
    }

    @Override
    public void onCourseClick(CourseModel course) {
        // The selection is stored before the activity starts, so it is already in place when the
        // next screen opens.
        viewModel.setSelectedCourse(course);
        startActivity(new Intent(requireContext(), FolderCourseDetailActivity.class));
    }
}
