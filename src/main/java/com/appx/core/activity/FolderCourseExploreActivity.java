/*
 * Lists the courses that share the selected course's exam category, loading them through
 * CourseViewModel. A tap puts the tapped course in as the view model's selected course, then opens
 * FolderCourseDetailActivity, which reads its course from CourseViewModel.getSelectedCourse.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import adapter.FolderAdapter;
import app.activity.BaseActivity;

/** Explores the folder of the course picked before (SELECTED_COURSE): the courses of its exam category; a tap opens one. */
public class FolderCourseExploreActivity extends BaseActivity implements FolderAdapter.Listener {
    public RecyclerView list;
    public CourseViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = listScreen();
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // A course must already be selected, since its exam category is read at once; the list
        // gets its adapter only when the courses arrive.
        viewModel.getCourses(viewModel.getSelectedCourse().getExamCategory(), courses -> list.setAdapter(new FolderAdapter(this, courses)));
    }

    @Override
    public void onFolderSelected(CourseModel course) {
        // The selection is set before the detail screen starts, because that screen reads the
        // selected course in its onCreate.
        viewModel.setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseDetailActivity.class));
    }
}
