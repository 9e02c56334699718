/*
 * Builds a tabbed screen of current-affairs sections whose set, order and titles come from
 * BillingUtils when the fragment is created. onCreateView binds the layout, then onViewCreated
 * sets the heading and runs setupTabs followed by setupViewPager. That order matters because
 * setupTabs fills tabTitles and fragmentMap, which the pager adapter reads. setupTabs also decides
 * whether the main layout or the no-data view shows, and any exception from either setup step
 * falls back to the No Current Affairs message.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qjdpzu.vfgxpt.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.topics.BillingUtils;
import app.ui.clicks.ArticleAdapter;
import app.ui.clicks.CurrentAffairsPagerAdapter;
import logging.Logger;
import ui.binding.LayoutBinding;
import app.util.AppUtils;
import holder.FacultyViewHolder;

public class CurrentAffairsFragment extends BaseFragment implements ArticleAdapter.ArticleClickListener {
    /**
     * These flags, positions and titles are field initializers, read once per instance, so a
     * changed setting only shows on a newly made fragment.
     */
    public final boolean showAllTab = BillingUtils.isAllTabEnabled();

    public final boolean showDailyTab = BillingUtils.isDailyTabEnabled();

    public final boolean showWeeklyTab = BillingUtils.isWeeklyTabEnabled();

    public final boolean showMonthlyTab = BillingUtils.isMonthlyTabEnabled();

    public final boolean showYearlyTab = BillingUtils.isYearlyTabEnabled();

    public final boolean showOtherTab = BillingUtils.isOtherTabEnabled();

    /**
     * A position of -1 or less leaves the tab where the enabled order put it; 0 or more moves it
     * to that index in setupTabs.
     */
    public final int allTabPosition = BillingUtils.getAllTabPosition();

    public final int dailyTabPosition = BillingUtils.getDailyTabPosition();

    public final int weeklyTabPosition = BillingUtils.getWeeklyTabPosition();

    public final int monthlyTabPosition = BillingUtils.getMonthlyTabPosition();

    public final int yearlyTabPosition = BillingUtils.getYearlyTabPosition();

    public final int otherTabPosition = BillingUtils.getOtherTabPosition();

    public final String allTitle = BillingUtils.getAllTabTitle();

    public final String dailyTitle = BillingUtils.getDailyTabTitle();

    public final String weeklyTitle = BillingUtils.getWeeklyTabTitle();

    public final String monthlyTitle = BillingUtils.getMonthlyTabTitle();

    public final String yearlyTitle = BillingUtils.getYearlyTabTitle();

    public final String otherTitle = BillingUtils.getOtherTabTitle();
    public String title;
    public LayoutBinding binding;
    public androidx.collection.ArrayMap fragmentMap;
    public ArrayList tabTitles;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the arguments covers a fragment recreated through the no-argument constructor,
        // where the field starts null.
        if (getArguments() != null) title = getArguments().getString("title");
        binding.titleText.setText(AppUtils.isEmptyString(title) ? "Explore" : title);
        // Any exception from building the tabs or the pager hides the main layout and shows the
        // no-data message. A configured position past the end of the list raises such an
        // exception.
        try {
            setupTabs();
            setupViewPager();
        }catch (Exception e) {
            e.printStackTrace();
            ((FacultyViewHolder) binding.thirdView).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((FacultyViewHolder) binding.thirdView).messageText).setText("No Current Affairs");
            binding.mainLayout.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the root must be a LinearLayout because it is cast to one for
        // the binding.
        View view = inflater.inflate(R.layout.fragment_current_affairs, null, false);
        // Tracks the id of the view being looked up, for the error message below
        int index = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
        if (mainLayout != null) {
            index = R.id.no_data;
            View noData = ViewBindings.findChildViewById(view, R.id.no_data);
            if (noData != null) {
                FacultyViewHolder noDataBinding = FacultyViewHolder.bind(noData);
                index = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    index = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        index = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            // The method returns only when all five views were found, and assigns
                            // binding on the way, which every later method relies on.
                            return (binding = new LayoutBinding((LinearLayout) view, mainLayout, noDataBinding, tabs, titleView, viewPager)).getLinearLayout();
                        }
                    }
                }
            }
        }
        // index holds the id of the first lookup that failed, so the message names that view.
        String resourceName = view.getResources().getResourceName(index);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CurrentAffairsFragment(String title) {
        // Sets the field for immediate use and copies title into the arguments, where
        // onViewCreated reads it back.
        this.title = title;
        // Kept in the arguments too, for the fragment that the system makes anew (no-argument form).
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        setArguments(arguments);
    }

    /**
     * The no-argument form, given no arguments, leaves title null, so the header falls back to "Explore".
     */
    public CurrentAffairsFragment() {

    }

    /**
     * Both collections are rebuilt on each call, so calling it again does not stack duplicate
     * titles.
     */
    public final void setupTabs() {
        this. tabTitles = new ArrayList();
        this.fragmentMap = new androidx.collection.ArrayMap();
        // Enabled titles first go in a fixed order: All, Daily, Weekly, Monthly, Yearly, Other.
        if (showAllTab)this.tabTitles.add(allTitle);
        if (showDailyTab)this.tabTitles.add(dailyTitle);
        if (showWeeklyTab)this.tabTitles.add(weeklyTitle);
        if (showMonthlyTab)this.tabTitles.add(monthlyTitle);
        if (showYearlyTab)this.tabTitles.add(yearlyTitle);
        if (showOtherTab)this.tabTitles.add(otherTitle);
        // Move each enabled tab to its configured position, if one is set
        if (showAllTab && allTabPosition >-1){
            this.tabTitles.remove(allTitle);
            this.tabTitles.add(allTabPosition,allTitle);
        }
        if (showDailyTab && dailyTabPosition >-1){
            this.tabTitles.remove(dailyTitle);
            this.tabTitles.add(dailyTabPosition,dailyTitle);
        }
        if (showWeeklyTab && weeklyTabPosition >-1){
            this.tabTitles.remove(weeklyTitle);
            this.tabTitles.add(weeklyTabPosition,weeklyTitle);
        }
        if (showMonthlyTab && monthlyTabPosition >-1){
            this.tabTitles.remove(monthlyTitle);
            this.tabTitles.add(monthlyTabPosition,monthlyTitle);
        }
        if (showYearlyTab && yearlyTabPosition >-1){
            this.tabTitles.remove(yearlyTitle);
            this.tabTitles.add(yearlyTabPosition,yearlyTitle);
        }
        if (showOtherTab && otherTabPosition >-1){
            this.tabTitles.remove(otherTitle);
            this.tabTitles.add(otherTabPosition,otherTitle);
        }
        // With no enabled tabs only the no-data message shows, though the pager is still set up
        // afterwards with an empty title list.
        if(AppUtils.isEmptyList(this.tabTitles)){
            ((FacultyViewHolder) this.binding.thirdView).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((FacultyViewHolder) this.binding.thirdView).messageText).setText("No Current Affairs");
            this.binding.mainLayout.setVisibility(View.GONE);
        }else if (this.tabTitles.size() == 1){
            this.binding.mainLayout.setVisibility(View.VISIBLE);
            ((FacultyViewHolder) this.binding.thirdView).getRoot().setVisibility(View.GONE);
            this.binding.titleText.setVisibility(View.VISIBLE);
            ((TabLayout) this.binding.fourthView).setVisibility(View.GONE);
        }else{
            this.binding.mainLayout.setVisibility(View.VISIBLE);
            ((FacultyViewHolder) this.binding.thirdView).getRoot().setVisibility(View.GONE);
        }
        Logger.log("Final Fragments - %s", this.tabTitles.toString());
        // A fragment is made for all six titles whether or not their tab is enabled. Titles act as
        // map keys, so two tabs with equal titles share whichever fragment was put last.
        this.fragmentMap.put(allTitle, new AllArticlesFragment());
        this.fragmentMap.put(dailyTitle, new DailyFragment());
        this.fragmentMap.put(weeklyTitle, new WeeklyFragment());
        this.fragmentMap.put(monthlyTitle, new MonthlyFragment(R.id.cf_fragment_container));
        this.fragmentMap.put(yearlyTitle, new CurrentAffairsPdfFragment());
        this.fragmentMap.put(otherTitle, new OtherFragment());
    }

    public final void setupViewPager() {
        // The child fragment manager keeps the page fragments owned by this fragment.
        CurrentAffairsPagerAdapter pagerAdapter = new CurrentAffairsPagerAdapter(getChildFragmentManager(), 1);
        pagerAdapter.setFragments(this.fragmentMap, this.tabTitles);
        ((TabLayout) this.binding.fourthView).setupWithViewPager(this.binding.pager);
        this.binding.pager.setAdapter(pagerAdapter);
        // With more than one page the limit covers every other page: 5 tabs gives 4, so all pages
        // stay loaded. With 0 or 1 page it is 1, the ViewPager minimum.
        int offscreen = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        // Up to three tabs share the strip width; with more, the strip scrolls sideways.
        if(pagerAdapter.getCount() <=3) {
            ((TabLayout) this.binding.fourthView).setTabMode(TabLayout.MODE_FIXED);
        }else {
            ((TabLayout) this.binding.fourthView).setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        this.binding.pager.setOffscreenPageLimit(offscreen);
        // Swipes update the selected tab and tab taps move the pager, so both stay in step.
        this.binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.fourthView));
        ((TabLayout) this.binding.fourthView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.binding.pager));
    }
}
