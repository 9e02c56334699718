/*
 * Refreshes sections of a finance home screen when run, with action choosing the work. Action 0
 * handles featured folder courses and featured normal courses, and any other value handles top
 * gainers, top losers and trending news. Each section reads one of the fragment's view models,
 * which must already be set. It then either pushes a cached list to the fragment or asks the view
 * model to load the list, passing the fragment as callback. The course sections show the cached
 * list and still reload, while the market sections reload only when the cache is empty.
 */
package app.ui;

import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.SensexDataViewModel;
import app.util.AppUtils;
import app.lang.Checks;

import java.util.List;

public final class FinanceHomeRefreshTask implements Runnable {
    public FinanceHomeRefreshTask(FinanceMainHomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * 0 selects the course refresh; every other value selects the market-data refresh.
     */
    public final int action;
    public final FinanceMainHomeFragment fragment;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The view model field is re-read and re-checked before each use. If
                // throwUninitialized returns, throw null raises a NullPointerException, so no call
                // is ever made on a null model.
                Checks.checkParameter(fragment, "fragment");

                // The section is skipped entirely when the fragment's flag is off, so a disabled
                // section neither shows cached data nor requests new data.
                if (fragment.featuredFolderCoursesEnabled) {
                    FolderCourseViewModel folderCourseViewModel = fragment.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        Checks.throwUninitialized("folderCourseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isListEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                        FolderCourseViewModel folderCourseViewModel2 = fragment.folderCourseViewModel;
                        if (folderCourseViewModel2 == null) {
                            Checks.throwUninitialized("folderCourseViewModel");
                            throw null;
                        }
                        fragment.setFeaturedFolderCourses(folderCourseViewModel2.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel folderCourseViewModel3 = fragment.folderCourseViewModel;
                    if (folderCourseViewModel3 == null) {
                        Checks.throwUninitialized("folderCourseViewModel");
                        throw null;
                    }
                    // Reached whether or not a cached list was shown, so cached featured folders
                    // appear at once and a fresh load follows.
                    folderCourseViewModel3.getFeaturedFolderCourses(fragment);
                }

                if (fragment.featuredCoursesEnabled) {
                    CourseViewModel courseViewModel = fragment.courseViewModel;
                    if (courseViewModel == null) {
                        Checks.throwUninitialized("courseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isListEmpty(courseViewModel.getFeaturedNormalCourses())) {
                        CourseViewModel courseViewModel2 = fragment.courseViewModel;
                        if (courseViewModel2 == null) {
                            Checks.throwUninitialized("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> courseList = courseViewModel2.getFeaturedNormalCourses();
                        // Checks the list before it is handed to setFeaturedCourses.
                        Checks.checkValue(courseList, "getFeaturedNormalCourses(...)");
                        fragment.setFeaturedCourses(courseList);
                    }
                    CourseViewModel courseViewModel3 = fragment.courseViewModel;
                    if (courseViewModel3 == null) {
                        Checks.throwUninitialized("courseViewModel");
                        throw null;
                    }
                    // Like the folder section, this reloads unconditionally after any cached
                    // display.
                    courseViewModel3.getFeaturedNormalCourses(fragment);
                }
                break;
            default:
                Checks.checkParameter(fragment, "fragment");
                SensexDataViewModel sensexDataViewModel = fragment.sensexDataViewModel;
                if (sensexDataViewModel == null) {
                    Checks.throwUninitialized("sensexDataViewModel");
                    throw null;
                }
                // For each market list, a non-empty cache goes straight to the fragment and no
                // request is made; only an empty cache triggers a load.
                if (!AppUtils.isListEmpty(sensexDataViewModel.getTopGainers())) {
                    SensexDataViewModel sensexDataViewModel2 = fragment.sensexDataViewModel;
                    if (sensexDataViewModel2 == null) {
                        Checks.throwUninitialized("sensexDataViewModel");
                        throw null;
                    }
                    fragment.setTopGainers(sensexDataViewModel2.getTopGainers());
                } else {
                    SensexDataViewModel sensexDataViewModel3 = fragment.sensexDataViewModel;
                    if (sensexDataViewModel3 == null) {
                        Checks.throwUninitialized("sensexDataViewModel");
                        throw null;
                    }
                    sensexDataViewModel3.getTopGainers(fragment);
                }
                // Gainers, losers and news are handled independently. For example, cached gainers
                // with empty losers shows the gainers and requests only the losers.
                SensexDataViewModel sensexDataViewModel4 = fragment.sensexDataViewModel;
                if (sensexDataViewModel4 == null) {
                    Checks.throwUninitialized("sensexDataViewModel");
                    throw null;
                }
                if (!AppUtils.isListEmpty(sensexDataViewModel4.getTopLoosers())) {
                    SensexDataViewModel sensexDataViewModel5 = fragment.sensexDataViewModel;
                    if (sensexDataViewModel5 == null) {
                        Checks.throwUninitialized("sensexDataViewModel");
                        throw null;
                    }
                    fragment.setTopLoosers(sensexDataViewModel5.getTopLoosers());
                } else {
                    SensexDataViewModel sensexDataViewModel6 = fragment.sensexDataViewModel;
                    if (sensexDataViewModel6 == null) {
                        Checks.throwUninitialized("sensexDataViewModel");
                        throw null;
                    }
                    sensexDataViewModel6.getTopLoosers(fragment);
                }
                SensexDataViewModel sensexDataViewModel7 = fragment.sensexDataViewModel;
                if (sensexDataViewModel7 == null) {
                    Checks.throwUninitialized("sensexDataViewModel");
                    throw null;
                }
                if (!AppUtils.isListEmpty(sensexDataViewModel7.getTrendingNews())) {
                    SensexDataViewModel sensexDataViewModel8 = fragment.sensexDataViewModel;
                    if (sensexDataViewModel8 == null) {
                        Checks.throwUninitialized("sensexDataViewModel");
                        throw null;
                    }
                    fragment.setTrendingNews(sensexDataViewModel8.getTrendingNews());
                } else {
                    SensexDataViewModel sensexDataViewModel9 = fragment.sensexDataViewModel;
                    if (sensexDataViewModel9 == null) {
                        Checks.throwUninitialized("sensexDataViewModel");
                        throw null;
                    }
                    sensexDataViewModel9.getTrendingNews(fragment);
                }
                break;
        }
    }
}
