/*
 * Shows a plain list. Once the view exists, it observes the Google Drive courses from the
 * activity-scoped CourseViewModel and reduces them to one category item per distinct exam
 * category. Each emission builds a new adapter, with this fragment as its listener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import adapter.GoogleDriveCategoryAdapter;

/** The categories of the Google-Drive courses; a tap puts the category's subcategory tabs (TeacherCourseFragment) in its place. */
public class GoogleDriveCategoryFragment extends BaseFragment implements GoogleDriveCategoryAdapter.Listener {
    public RecyclerView list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle owner stops updates when the view is destroyed, and the activity
        // scope shares this data with the activity's other fragments.
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getAllGDCourses(false).observe(getViewLifecycleOwner(), courses -> {
            List<String> names = new ArrayList<>();
            List<CourseCategoryItem> categories = new ArrayList<>();
            for (CourseModel course : courses) {
                // Categories keep first-seen order: courses in categories A, B, A give the list A,
                // B.
                if (!names.contains(course.getExamCategory())) {
                    names.add(course.getExamCategory());
                    categories.add(new CourseCategoryItem(course.getExamCategory()));
                }
            }
            list.setAdapter(new GoogleDriveCategoryAdapter(this, categories));
        });
    }
}
