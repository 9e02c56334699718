package app.ui;

import androidx.viewpager2.widget.ViewPager2;

/** Selects the course tab of the page that the user swiped to. */
public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CourseWithSliderFragment fragment;

    public PageChangeListener(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.binding.courseTabs.selectTab(fragment.binding.courseTabs.getTabAt(position));
    }
}
