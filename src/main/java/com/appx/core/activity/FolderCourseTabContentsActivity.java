package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.os.BundleUtils;
import app.ui.FolderCourseFragment;
import app.ui.PreviousLiveFragment;
import app.ui.clicks.TabPagerAdapter;
import fragments.CourseTestSeriesFragment;
import fragments.LiveUpcomingFragment;
import ui.binding.CourseFragmentBinding;

/**
 * The contents of the selected folder course (SELECTED_COURSE), in tabs, each of this course: its folders, its live
 * and upcoming classes, its previous live classes, its test series, and its recorded classes (a bought course's by
 * concept, another's all at once).
 */
public class FolderCourseTabContentsActivity extends BaseActivity {
    public CourseModel course;
    public CourseFragmentBinding binding;
    public TabPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        course = new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourse();
        String id = course.getId();
        boolean bought = "1".equals(course.getIsPaid());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        page(new FolderCourseFragment(), R.string.course_contents_folders, "folderId", "0", "courseId", id);
        page(new LiveUpcomingFragment(), R.string.course_contents_live, "courseId", id);
        page(new PreviousLiveFragment(), R.string.course_contents_previous_live, "courseid", id, "isPurchased", bought, "isFolderCourse", true);
        page(new CourseTestSeriesFragment(), R.string.course_detail_tests, "courseId", id);
        page(new ScreenPage(), R.string.recorded_classes, "screen",
                new Intent(this, bought ? PaidCourseConceptActivity.class : FreeCourseRecordActivity.class).putExtra("courseId", id));
        binding = CourseFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tabPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.tabPager);
    }

    private void page(Fragment page, int title, Object... arguments) {
        page.setArguments(BundleUtils.bundleOf(arguments));
        pagerAdapter.addPage(page, getString(title));
    }

    /** A tab whose contents are a screen of their own (the argument "screen"): its button opens it. */
    public static class ScreenPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Button open = new Button(inflater.getContext());
            open.setText(R.string.open);
            open.setOnClickListener(v -> startActivity((Intent) requireArguments().getParcelable("screen")));
            return open;
        }
    }
}
