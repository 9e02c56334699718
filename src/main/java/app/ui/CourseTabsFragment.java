/*
 * Builds a tab strip and pager for one class's courses, with the tab list fixed when the view is
 * created. onAttach stores the Context. onViewCreated reads the class id from the arguments, sets
 * the title and gets the course view model. It does this before building the inner adapter,
 * because the adapter's constructor reads the resources field and asks that view model whether the
 * user has courses. The adapter builds its titles once from the feature flags and a category list
 * cached as JSON in shared preferences. It then maps each pager position to a fragment.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.topics.BillingUtils;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.razorpay.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.util.AppUtils;

/**
 * Shows one class's courses as swipeable tabs: Doubts first when shown, then All courses, category
 * tabs, and My courses last.
 */
public class CourseTabsFragment extends BaseFragment {

    /**
     * Feature flag read at construction. The Doubts tab also needs the course view model to report
     * courses of the user's.
     */
    public boolean doubtsEnabled;
    /**
     * Shown in the title and passed to the All courses and My courses pages. onViewCreated
     * overwrites it with the argument value whenever arguments exist.
     */
    public int classId;
    public CourseViewModel courseViewModel;
    public TextView titleView;
    public TabLayout tabLayout;

    public TabsAdapter tabsAdapter;
    public ViewPager viewPager;
    /**
     * Replaced by the adapter constructor with the parsed cache, and never null after that
     * constructor finishes.
     */
    public ArrayList<CourseCategoryItem> categoryItems;
    /**
     * When false, no category tabs are added, leaving only the optional Doubts tab, All courses
     * and My courses.
     */
    public boolean categoriesEnabled;
    public Resources resources;

    /**
     * Non-null only between onAttach and onDetach.
     */
    public Context context;
    public CourseTabsFragment() {
        doubtsEnabled = BillingUtils.isDoubtsEnabled();
        categoriesEnabled = BillingUtils.isCategoriesEnabled();
    }

    public CourseTabsFragment(int classId) {
        this.doubtsEnabled = BillingUtils.isDoubtsEnabled();
        this.categoriesEnabled = BillingUtils.isCategoriesEnabled();
        this.classId = classId;
        // Kept in the arguments too, for the fragment that the system makes anew (no-argument form).
        Bundle arguments = new Bundle();
        arguments.putInt("classId", classId);
        setArguments(arguments);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.qjdpzu.vfgxpt.R.layout.fragment_class_course, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context is only set between onAttach and onDetach, and the TabsAdapter constructor reads
        // strings from resources, so this must come before the adapter is built.
        resources=context.getResources();
        // Without arguments the field keeps its constructor value, which is zero for the
        // no-argument constructor.
        if (getArguments() != null) classId = getArguments().getInt("classId");
        categoryItems = new ArrayList<>();
        titleView = view.findViewById(R.id.title);
        titleView.setVisibility(View.VISIBLE);
        // For classId 10 the title reads Class 10.
        titleView.setText(String.format("Class %s", classId));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        tabLayout=view.findViewById(com.qjdpzu.vfgxpt.R.id.course_tabs);
        viewPager=view.findViewById(com.qjdpzu.vfgxpt.R.id.course_tabs_viewPager);
        // The adapter is only built while an activity is present; otherwise the pager is left
        // without an adapter.
        if (getActivity()!=null){
            tabsAdapter = new TabsAdapter(getChildFragmentManager());
            // The adapter always holds All courses and My courses, so getCount is at least 2 and
            // the limit becomes count minus one, keeping every page alive. For example, 5 tabs
            // give a limit of 4.
            int limit = (tabsAdapter.getCount() > 1 ? tabsAdapter.getCount() - 1 : 1);
            viewPager.setOffscreenPageLimit(limit);
            // setupWithViewPager runs before the adapter is set, and the TabLayout follows adapter
            // changes on the pager, so its tabs are filled from getPageTitle once setAdapter runs
            // below.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            viewPager.setAdapter(tabsAdapter);
        }
    }

    /**
     * tabTitles holds an optional Doubts title, then All courses, category names, and My courses.
     * getPageTitle and getItem fix position 0 to Doubts when shown, else All courses, and the last
     * position to My courses. Middle positions take their tabTitles entry (All courses after Doubts).
     */
    public final class TabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public ArrayList<String> tabTitles = new ArrayList<>();
        /**
         * Set only inside the doubtsEnabled branch, so it stays false when doubts are off. It
         * decides what positions 0 and 1 show.
         */
        public boolean doubtsTab;
        public TabsAdapter(FragmentManager manager) {
            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page reaches the resumed state.
            super(manager,1);
            if(doubtsEnabled){
                doubtsTab = courseViewModel.isMyCoursePresent();
                if(doubtsTab) tabTitles.add(resources.getString(com.qjdpzu.vfgxpt.R.string.doubts));
            }
            tabTitles.add(resources.getString(com.qjdpzu.vfgxpt.R.string.all_courses));
            Type type = new TypeToken<ArrayList<CourseCategoryItem>>() {}.getType();
            categoryItems = new ArrayList<>();
            // When nothing is cached the default is an empty string, for which Gson returns null.
            // The check below turns that into an empty list.
            categoryItems = new Gson().fromJson(AppUtils.getSharedPreferences(getContext()).getString("ALL_CATEGORIES_LIST", ""), type);
            if(categoryItems == null)
                categoryItems = new ArrayList<>();
            if(categoriesEnabled){
                // Example: cached categories Maths, For All, Science, with Doubts shown, give
                // Doubts, All courses, Maths, Science, My courses. For All is skipped in any
                // letter case.
                for(CourseCategoryItem item : categoryItems){
                    if(item.getExamCategory().equalsIgnoreCase("For All"))
                        continue;
                    tabTitles.add(item.getExamCategory());
                }
            }
            tabTitles.add(resources.getString(com.qjdpzu.vfgxpt.R.string.my_courses));
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            if(position==0){
                return tabTitles.get(0);
            }else if(position==tabTitles.size()-1){
                return resources.getString(com.qjdpzu.vfgxpt.R.string.my_courses);
            }else{
                // The loop returns the entry at the position itself. Positions outside 0 to size
                // minus one fall through to null.
                for(int i=1;i<tabTitles.size()-1;i++){
                    if(position==i){
                        return tabTitles.get(i);
                    }
                }
            }
            return null;
        }

        @Override
        public final Fragment getItem(int position) {
            // This plain Fragment is returned only for a position outside the tab range.
            Fragment frag=new Fragment();
            if(position==0){
                // Position 0 is a Doubts page with fixed arguments when doubtsTab is set, else All
                // courses for this class.
                frag= doubtsTab ? CustomDoubtsFragment.newInstance(false, true, false, "-1") : new AllCoursesFragment(classId);
            }else if(position==tabTitles.size()-1){
                frag=new MyCoursesFragment(classId);
            }else{
                for(int i=1;i<tabTitles.size()-1;i++){
                    if(position==i){
                        // With Doubts shown, position 1 is All courses. Every other middle
                        // position opens the category named by its title; in the example above,
                        // position 2 gives a CategoryFragment for Maths.
                        frag= doubtsTab && i==1 ? new AllCoursesFragment(classId) : new CategoryFragment(tabTitles.get(i));
                    }
                }
            }
            return frag;
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Stored so onViewCreated can read resources before the adapter is built.
        this.context = context;
    }

    @Override
    public final void onDetach() {
        // Cleared so a detached fragment keeps no reference to its Context.
        context = null;
        super.onDetach();
    }
}
