package app.listener;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.TeacherCourseFragment;
import app.ui.clicks.SubcategoryPagerAdapter;

/** Gives the fragment's pager a tab for each subcategory of its category. kind: the caller's case (2). */
public class CategoryObserver implements Observer<List<String>> {
    public final TeacherCourseFragment fragment;
    public final int kind;

    public CategoryObserver(TeacherCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<String> subCategories) {
        fragment.viewPager.setAdapter(new SubcategoryPagerAdapter(fragment.requireActivity(), fragment.viewModel, fragment.category, subCategories));
    }
}
