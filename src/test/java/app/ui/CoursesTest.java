/*
 * Exercises the course list screens: the class tab pager, the course screen with sliders and tabs,
 * a teacher's course list, a category of courses paged by subcategory, free classes and study
 * materials. Most tests start an activity with start, take the fragment it hosts in
 * R.id.fragment_container or R.id.course_content, and wait with TestApp.waitFor for the data that
 * the fake server returns. They then check visibility, adapters, stored preferences and started
 * intents. Feature switches are written to the app preferences before the activity is started.
 * start is package-visible and is reused by CourseHostsTest.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseTabsActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testing.ServerTest;
import testing.TestApp;
import ui.binding.CoursePriceBinding;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest extends ServerTest {
    static <T extends FragmentActivity> T start(Class<T> type, Intent intent) {
        // setClass returns the same intent aimed at the class, so callers can pass an empty Intent
        // carrying only extras. setup runs create, start and resume before the activity is
        // returned.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void classTabsShowDoubtsFirstThenAllCoursesAndMyCoursesLastAndKeepTheClassWhenMadeAnew() {
        // Both switches are on, one owned course is stored, and there are two categories.
        TestApp.preferences().edit().putBoolean("doubts", true).putBoolean("categories", true)
                .putString("MY_COURSES", "[{id:'1'}]")
                .putString("ALL_CATEGORIES_LIST", "[{title:'SSC'},{title:'for all'}]").commit();
        ActivityController<CourseTabsActivity> controller = Robolectric.buildActivity(CourseTabsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseTabsActivity.class).putExtra("classId", 5)).setup();
        // The adapter is read through the fragment's tabsAdapter field so that getItem can be
        // called directly.
        CourseTabsFragment.TabsAdapter tabs = ((CourseTabsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container)).tabsAdapter;
        // Four tabs in all, but only "SSC" gets a category tab; "for all" gets none.
        assertEquals(4, tabs.getCount());
        String[] titles = {"Doubts", "All Courses", "SSC", "My Courses"};
        Class<?>[] pages = {CustomDoubtsFragment.class, AllCoursesFragment.class, CategoryFragment.class, MyCoursesFragment.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getPageTitle(i));
            assertEquals(pages[i], tabs.getItem(i).getClass());
        }
        // The classId extra 5 reaches the All Courses page.
        assertEquals(5, ((AllCoursesFragment) tabs.getItem(1)).classId);
        // made anew by the system (a turn of the screen): the class and the doubts tab's hidden heading stay
        TestApp.layout(controller.get().getWindow().getDecorView());
        controller.recreate();
        TestApp.layout(controller.get().getWindow().getDecorView());
        // The title is rebuilt as "Class 5" from the class id that the rebuilt activity still has.
        assertEquals("Class 5", ((TextView) controller.get().findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, controller.get().findViewById(R.id.doubts_heading).getVisibility());
    }

    @Test
    public void classTabsWithoutDoubtsOrCategories() {
        // With neither preference set, only All Courses and My Courses remain.
        CourseTabsActivity activity = start(CourseTabsActivity.class, new Intent().putExtra("classId", 2));
        PagerAdapter tabs = ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.course_tabs_viewPager)).getAdapter();
        assertEquals(2, tabs.getCount());
        assertEquals("All Courses", tabs.getPageTitle(0));
        assertEquals("My Courses", tabs.getPageTitle(1));
    }

    private CourseWithSliderFragment slider() throws Exception {
        // Returns without waiting, so each test waits for the views it checks.
        CourseActivity activity = start(CourseActivity.class, new Intent());
        CourseWithSliderFragment fragment = (CourseWithSliderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.course_content);
        return fragment;
    }

    @Test
    public void courseScreenShowsBannersAndTabs() throws Exception {
        // Testimonials are switched off, so their block must be hidden.
        TestApp.preferences().edit().putBoolean("testimonials", false).commit();
        server.put("slider", "{id:'1', title:'New batches'}");
        server.put("slider", "{id:'2', title:'Offer'}");
        CourseWithSliderFragment fragment = slider();
        // Two slider records are stored, yet the slider is awaited at one child, and that child
        // shows the first record's title.
        TestApp.waitFor(() -> fragment.binding.slider.getChildCount() == 1);
        assertEquals("New batches", ((TextView) fragment.binding.slider.findViewById(R.id.row_title)).getText().toString());
        assertEquals(View.GONE, fragment.binding.testimonialsLayout.getVisibility());
        // The card slider stays hidden outside the compact layout.
        assertEquals(View.GONE, fragment.binding.cardSliderLayout.getRoot().getVisibility());
        // Two tabs by default, the first being Trending.
        assertEquals(2, fragment.binding.courseTabs.getTabCount());
        assertEquals("Trending", fragment.binding.courseTabs.getTabAt(0).getText().toString());
        fragment.binding.courseTabs.selectTab(fragment.binding.courseTabs.getTabAt(1));
        // Selecting tab 1 moves the pager to page 1, so the tabs and the pager are linked.
        assertEquals(1, fragment.binding.courseTabsViewPager.getCurrentItem());
        // Calling onCategoriesLoaded directly with one parsed category appends it as a third tab.
        fragment.onCategoriesLoaded(java.util.Arrays.asList(new com.google.gson.Gson().fromJson("{title:'SSC'}",
                com.appx.core.model.CourseCategoryItem.class)));
        assertEquals("SSC", fragment.binding.courseTabs.getTabAt(2).getText().toString());
    }
    @Test
    public void compactCourseScreenShowsCardBannersAndTestimonials() throws Exception {
        // The compact layout and testimonials are switched on.
        TestApp.preferences().edit().putBoolean("compact_layout", true).putBoolean("testimonials", true).commit();
        server.put("slider", "{id:'1', title:'New batches'}");
        server.put("testimonials", "{id:'1', name:'Asha', message:'Great tests'}");
        CourseWithSliderFragment fragment = slider();
        TestApp.waitFor(() -> fragment.binding.cardSliderLayout.sliderPager.getAdapter() != null
                && fragment.binding.testimonialSlider.getAdapter() != null);
        assertEquals(View.VISIBLE, fragment.binding.testimonialsLayout.getVisibility());
        assertEquals(1, fragment.binding.testimonialSlider.getAdapter().getItemCount());
        assertEquals(1, fragment.binding.cardSliderLayout.sliderPager.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.binding.homeVideo.getVisibility());
        // A null list hides the testimonials block that was just shown.
        fragment.onTestimonialsLoaded(null);
        assertEquals(View.GONE, fragment.binding.testimonialsLayout.getVisibility());
    }

    @Test
    public void oneTabIsShownWithoutTheTabBar() throws Exception {
        // With ENABLE_TRENDING '0', only one tab remains. The tab bar is hidden, and the
        // all-courses fragment goes straight into R.id.fragment_container.
        TestApp.preferences().edit().putString("CONFIG", "{basic:{ENABLE_TRENDING:'0'}}").commit();
        CourseWithSliderFragment fragment = slider();
        assertEquals(View.GONE, fragment.binding.courseTabs.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.fragmentContainer.getVisibility());
        assertTrue(fragment.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AllCoursesFragment);
    }
    private TeacherCoursesFragment teacher(String filter) throws Exception {
        // One course for teacher 7 and one general course in category SSC, so each filter picks a
        // different record.
        server.put("teacher_courses", "{id:'201', courseName:'Aptitude', price:'799', teacherId:'7'}");
        server.put("courses", "{id:'101', courseName:'SSC batch', price:'1999', examCategory:'SSC'}");
        UpTeacherDetailsActivity activity = start(UpTeacherDetailsActivity.class, new Intent().putExtra("teacher_id", "7")
                .putExtra("filter", filter).putExtra("teacher_name", "R. Mehta"));
        TeacherCoursesFragment fragment = (TeacherCoursesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The wait also ends when the no-network layout shows, so this helper returns even when
        // the server is down.
        TestApp.waitFor(() -> fragment.courseRecycler.getAdapter() != null || fragment.noNetworkLayout.getVisibility() == View.VISIBLE);
        TestApp.layout(fragment.courseRecycler);
        return fragment;
    }

    @Test
    public void teacherPaidCoursesAreListedAndChosen() throws Exception {
        TeacherCoursesFragment fragment = teacher(null);
        assertEquals("Courses By R. Mehta:", fragment.headerText.getText().toString());
        // The row text is the name, a newline, then the rupee price.
        assertEquals("Aptitude\n₹ 799", ((TextView) fragment.courseRecycler.getChildAt(0)).getText().toString());
        fragment.courseRecycler.getChildAt(0).performClick();
        // Choosing a teacher course stores its JSON under SELECTED_TEACHER_COURSE.
        assertTrue(TestApp.preferences().getString("SELECTED_TEACHER_COURSE", "").contains("Aptitude"));
        server.records("teacher_courses").clear();
        TestApp.refresh(fragment.swipeRefresh);
        // After the list is emptied and refreshed, the no-item layout shows, and both the header
        // and the list are hidden.
        TestApp.waitFor(() -> fragment.noItemLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.headerText.getVisibility());
        assertEquals(View.GONE, fragment.courseRecycler.getVisibility());
    }

    @Test
    public void teacherCoursesOfAFilterAreListedAndChosen() throws Exception {
        TeacherCoursesFragment fragment = teacher("SSC");
        // With filter SSC, the row shows the general course through a CoursePriceBinding kept in
        // the row's tag, and choosing it writes SELECTED_COURSE instead.
        CoursePriceBinding row = (CoursePriceBinding) fragment.courseRecycler.getChildAt(0).getTag();
        assertEquals("SSC batch ₹ 1999", ((TextView) row.title).getText() + " " + ((TextView) row.price).getText());
        fragment.courseRecycler.getChildAt(0).performClick();
        assertTrue(TestApp.preferences().getString("SELECTED_COURSE", "").contains("SSC batch"));
    }

    @Test
    public void teacherCoursesShowNoNetworkWhenTheServerIsDown() throws Exception {
        // Stopped before the screen starts, so the first load fails.
        server.stop();
        TeacherCoursesFragment fragment = teacher(null);
        assertEquals(View.GONE, fragment.courseRecycler.getVisibility());
        // The refresh spinner is off after the failure.
        assertFalse(fragment.swipeRefresh.isRefreshing());
    }
    @Test
    public void googleDriveCategoryShowsASubcategoryTabEach() throws Exception {
        server.put("gd_courses", "{id:'1', courseName:'Algebra notes', examCategory:'Maths', subCategory:'Algebra'}");
        server.put("gd_courses", "{id:'2', courseName:'Geometry notes', examCategory:'Maths', subCategory:'Geometry'}");
        // Two Maths records with different subcategories and one Physics record.
        server.put("gd_courses", "{id:'3', courseName:'Optics', examCategory:'Physics', subCategory:'Light'}");
        GoogleDriveCourseActivity activity = start(GoogleDriveCourseActivity.class, new Intent());
        TeacherCourseFragment fragment = new TeacherCourseFragment("Maths");
        // Added with replace and a back-stack entry, both under the same tag.
        activity.getSupportFragmentManager().beginTransaction().addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY")
                .replace(R.id.layout, fragment, "GOOGLE_DRIVE_COURSE_CATEGORY").commit();
        TestApp.waitFor(() -> fragment.viewPager != null && !fragment.refreshLayout.isRefreshing());
        PagerAdapter pages = fragment.viewPager.getAdapter();
        // Two pages for the two Maths subcategories; the Physics record adds none, and page 1 is
        // Geometry.
        assertEquals(2, pages.getCount());
        assertEquals("Geometry", pages.getPageTitle(1));
        server.put("gd_courses", "{id:'4', courseName:'Trigonometry', examCategory:'Maths', subCategory:'Trigonometry'}");
        TestApp.refresh(fragment.refreshLayout);
        // A third Maths subcategory plus a refresh gives three pages.
        TestApp.waitFor(() -> fragment.viewPager.getAdapter().getCount() == 3);
        fragment.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After moving to page 2 and letting a second of main-looper time pass, the pager is back
        // at page 0.
        assertEquals(0, fragment.viewPager.getCurrentItem());
    }

    @Test
    public void freeClassesOfAnExamAreShownInAGrid() throws Exception {
        server.put("free_class_study", "{examId:'1', subjectid:'11', subjectName:'Reasoning'}");
        FreeClassActivity activity = start(FreeClassActivity.class, new Intent().putExtra("examid", "1"));
        FreeClassStudyFragment fragment = (FreeClassStudyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView grid = (RecyclerView) fragment.binding.recyclerView;
        TestApp.waitFor(() -> grid.getAdapter() != null);
        assertEquals(1, grid.getAdapter().getItemCount());
        // One subject for exam 1, shown in a three-column grid.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        server.records("free_class_study").clear();
        TestApp.refresh(fragment.binding.swipeRefreshLayout);
        TestApp.waitFor(() -> grid.getVisibility() == View.GONE);
        // With no subjects, the grid is hidden and the no-data text reads "No data available".
        assertEquals("No data available", ((TextView) fragment.binding.noDataText).getText().toString());
    }

    @Test
    public void studyMaterialsOfTypeFiveAreListedAndOpened() throws Exception {
        server.put("materials", "{id:'1', title:'Reasoning tricks', type:'5', pdfLink:'https://x.test/r.pdf'}");
        server.put("materials", "{id:'2', title:'Year book', type:'10', pdfLink:'https://x.test/y.pdf'}");
        StudyMaterialActivity activity = start(StudyMaterialActivity.class, new Intent());
        StudyMaterialFragment fragment = (StudyMaterialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = (RecyclerView) fragment.binding.recyclerView;
        TestApp.waitFor(() -> list.getAdapter() != null);
        // Of the type 5 and type 10 records, only the type 5 one is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        TestApp.layout(list);
        list.getChildAt(0).performClick();
        assertEquals("https://x.test/r.pdf", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        server.records("materials").clear();
        TestApp.refresh(fragment.binding.refreshLayout);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // An empty answer shows the no-item layout.
        assertEquals(View.VISIBLE, ((View) fragment.binding.noItemLayout).getVisibility());
        // A record without a pdfLink is still listed, and the no-item layout is hidden again.
        server.put("materials", "{id:'3', title:'Puzzles', type:'5'}");
        TestApp.refresh(fragment.binding.refreshLayout);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, ((View) fragment.binding.noItemLayout).getVisibility());
        server.stop();
        TestApp.refresh(fragment.binding.refreshLayout);
        TestApp.waitFor(() -> list.getVisibility() == View.GONE);
        // A stopped server hides the list and sets the separate no-data text, not the empty-list
        // layout.
        assertEquals("No data available", ((TextView) fragment.binding.noDataView).getText().toString());
    }
}
