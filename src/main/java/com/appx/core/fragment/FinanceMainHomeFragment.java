/*
 * Builds the finance home from one layout: four lists for courses, top gainers, top losers and
 * news, click listeners for seven fixed views, and a pull-to-refresh. Each refresh posts two
 * FinanceHomeRefreshTask runs (kinds 0 and 1). Results come back through the CourseListListener
 * and SensexDataListener methods, and each of them puts a new TextListAdapter on its list. Only
 * setTrendingNews turns the refresh indicator off, so the pull stays active until news arrives.
 */
package com.appx.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.adapter.TextListAdapter;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.SensexDataModel;
import com.appx.core.model.TrendingNew;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.SensexDataViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CourseListListener;
import app.ui.BaseFragment;
import app.ui.FinanceHomeClickListener;
import app.ui.FinanceHomeRefreshTask;
import app.util.AppUtils;
import listeners.SensexDataListener;

/** The finance home: featured courses, the markets' top gainers and losers, trending news, and the app's pages. */
public class FinanceMainHomeFragment extends BaseFragment implements CourseListListener, SensexDataListener {
    public boolean featuredFolderCoursesEnabled;
    public boolean featuredCoursesEnabled;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    public SensexDataViewModel sensexDataViewModel;
    public final ArrayList<TrendingNew> trendingNewsList = new ArrayList<>();
    public FragmentActivity activity;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView coursesRecycler;
    public RecyclerView gainersRecycler;
    public RecyclerView losersRecycler;
    public RecyclerView newsRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finance_home, container, false);
        activity = requireActivity();
        // Scoped to the fragment, so these view models live as long as this fragment, not the
        // activity.
        ViewModelProvider provider = new ViewModelProvider(this);
        folderCourseViewModel = provider.get(FolderCourseViewModel.class);
        courseViewModel = provider.get(CourseViewModel.class);
        sensexDataViewModel = provider.get(SensexDataViewModel.class);
        featuredFolderCoursesEnabled = AppUtils.isFolderCourseMode(getString(R.string.course_mode));
        featuredCoursesEnabled = !featuredFolderCoursesEnabled;
        coursesRecycler = list(view, R.id.courses_recycler);
        gainersRecycler = list(view, R.id.gainers_recycler);
        losersRecycler = list(view, R.id.losers_recycler);
        newsRecycler = list(view, R.id.news_recycler);
        // Each id's index is the type given to FinanceHomeClickListener: testimonials gets 0 and
        // website gets 6. Reordering the array changes which action each view triggers. Every id
        // must be in fragment_finance_home, or setOnClickListener fails on null.
        int[] clickIds = {R.id.testimonials, R.id.view_all_news, R.id.facebook, R.id.youtube, R.id.instagram, R.id.telegram, R.id.website};
        for (int type = 0; type < clickIds.length; type++) {
            view.findViewById(clickIds[type]).setOnClickListener(new FinanceHomeClickListener(this, type));
        }
        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(() -> refresh(view));
        refresh(view);
        return view;
    }

    private RecyclerView list(View view, int id) {
        RecyclerView recyclerView = view.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    /** Courses, then the market data: each shown from what the view models hold, or loaded. */
    private void refresh(View view) {
        // The tasks are posted, not run at once, so they run on the main thread after onCreateView
        // has returned and in this order: courses first, then market data.
        view.post(new FinanceHomeRefreshTask(this, 0));
        view.post(new FinanceHomeRefreshTask(this, 1));
    }

    /**
     * Folder courses go to the same list as plain courses.
     */
    public void setFeaturedFolderCourses(List<CourseModel> courses) {
        setFeaturedCourses(courses);
    }

    public void setFeaturedCourses(List<? extends CourseModel> courses) {
        // A new adapter replaces the old one on each call, so the list shows only the latest
        // courses.
        coursesRecycler.setAdapter(new TextListAdapter(courses));
    }

    @Override
    public void updateCourses(List<? extends CourseModel> courses) {
        setFeaturedCourses(courses);
    }

    /** The home shows no course categories. */
    @Override
    public void onCourseCategoriesLoaded(List<? extends CourseCategoryItem> categories) {
    }

    @Override
    public void setTopGainers(List<SensexDataModel> list) {
        // Each item's row is its toString(), through TextListAdapter.
        gainersRecycler.setAdapter(new TextListAdapter(list));
    }

    @Override
    public void setTopLoosers(List<SensexDataModel> list) {
        // The losers list is rebuilt the same way from the given list.
        losersRecycler.setAdapter(new TextListAdapter(list));
    }

    /** The last of the market lists: the refresh ends with it. */
    @Override
    public void setTrendingNews(List<TrendingNew> list) {
        trendingNewsList.clear();
        trendingNewsList.addAll(list);
        // The adapter gets the incoming list, not the trendingNewsList copy.
        newsRecycler.setAdapter(new TextListAdapter(list));
        // If the news never arrives, the refresh indicator keeps spinning.
        refreshLayout.setRefreshing(false);
    }
}
