/*
 * Gives a ViewPager one page per subcategory name, with the name as the page's tab title. Each
 * page is a RecyclerView with a GoogleDriveCourseAdapter over the view model's courses for the
 * category and that subcategory. The page object is the RecyclerView itself, which destroyItem
 * removes and isViewFromObject compares by identity.
 */
package app.ui.clicks;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.viewmodel.CourseViewModel;

import app.ui.TeacherCourseFragment;

import java.util.List;

/** The pages of a Google-Drive category: one a subcategory, listing its courses of those that the view model holds. */
public class SubcategoryPagerAdapter extends PagerAdapter {
    public final FragmentActivity activity;
    public final CourseViewModel viewModel;
    public final String category;
    public final List<String> subCategories;

    public SubcategoryPagerAdapter(FragmentActivity activity, CourseViewModel viewModel, String category, List<String> subCategories) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.category = category;
        this.subCategories = subCategories;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The activity must be a GoogleDriveCourseActivity or this cast throws; fragment is null
        // unless the fragment constructor made this adapter.
        GoogleDriveCourseAdapter courses = new GoogleDriveCourseAdapter((GoogleDriveCourseActivity) activity, fragment, !viewModel.isMyCoursePresent());
        // Courses are read when the page is made, so a page shows the view model's list as it was
        // at its creation.
        courses.items = viewModel.getGDCourses(category, subCategories.get(position));
        list.setAdapter(courses);
        container.addView(list);
        return list;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
        container.removeView((View) page);
    }

    /** Pages are made anew when the courses change. */
    @Override
    public int getItemPosition(@NonNull Object page) {
        // After notifyDataSetChanged, POSITION_NONE makes the ViewPager destroy every page and
        // call instantiateItem again, which reads the courses anew.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return subCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subCategories.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
        return view == page;
    }

    // The fragment whose pager this is (a locked course's tap goes to it)
    public TeacherCourseFragment fragment;

    public SubcategoryPagerAdapter(TeacherCourseFragment fragment, List<String> subCategories) {
        // Activity, view model and category come from the fragment; requireActivity throws if the
        // fragment is not attached.
        this(fragment.requireActivity(), fragment.viewModel, fragment.category, subCategories);
        this.fragment = fragment;
    }
}
