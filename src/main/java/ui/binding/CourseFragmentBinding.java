/*
 * Inflates the course fragment layout and keeps its root ConstraintLayout, a TabLayout and a
 * ViewPager in final fields. inflate looks up both children and returns a binding with kind 0, or
 * throws naming the first child it could not find; getRoot then returns the root whatever kind
 * holds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qjdpzu.vfgxpt.R;

import util.ViewFinder;

/**
 * Binding for fragment_course.xml — a ConstraintLayout containing a
 * TabLayout (course_tabs) and a ViewPager (course_tabs_viewPager).
 */
public final class CourseFragmentBinding {

    public final int kind;

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;
    public final ViewPager tabPager;

    public static CourseFragmentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add
        // getRoot() to a container itself. idx always holds the ID being sought: if the tabs are
        // found and the pager is missing, idx is course_tabs_viewPager and the exception names
        // that ID.
        View root = inflater.inflate(R.layout.fragment_course, null, false);
        int idx = R.id.course_tabs;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(root, R.id.course_tabs);
        if (tabLayout != null) {
            idx = R.id.course_tabs_viewPager;
            ViewPager tabPager = (ViewPager) ViewFinder.findChildViewById(root, R.id.course_tabs_viewPager);
            if (tabPager != null) {
                return new CourseFragmentBinding((ConstraintLayout) root, tabLayout, tabPager, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(idx)));
    }

    public final ConstraintLayout getRoot() {
        switch (kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public CourseFragmentBinding(ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager tabPager, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tabPager = tabPager;
    }
}
