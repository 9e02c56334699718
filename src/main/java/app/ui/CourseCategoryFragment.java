/*
 * Shows the course categories in a list whose adapter is set only when the fragment's
 * CourseViewModel returns them.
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

import com.appx.core.viewmodel.CourseViewModel;

import adapter.CourseCategoryAdapter;

/** The course categories from the server; a tap puts the category's courses (CategoryCoursesFragment) in its place. */
public class CourseCategoryFragment extends BaseFragment implements CourseCategoryAdapter.Listener {
    public RecyclerView list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Until the callback runs, the list has no adapter and shows nothing. The fragment itself
        // is passed as the adapter's listener, so taps come back here.
        new ViewModelProvider(this).get(CourseViewModel.class).getCourseCategories(categories -> list.setAdapter(new CourseCategoryAdapter(this, categories)));
        return list;
    }
}
