/*
 * Keeps CourseWithSliderFragment's view pager in step with its tab bar: selecting a tab moves the
 * pager to the page at the same index.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

/** Shows the page of the course tab that the user selected. */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CourseWithSliderFragment fragment;

    public TabSelectedListener(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.binding.courseTabsViewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Only selection changes the page; leaving or reselecting a tab does nothing.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
