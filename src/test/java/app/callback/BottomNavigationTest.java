/*
 * Drives MainActivity's bottom bar under Robolectric. start writes the bottom_navigation
 * preference, a comma-separated list of item ids, before building the activity, and returns the
 * menu titles. tap clicks an item and drains the main looper. It then reports either the activity
 * that was started or the fragment now in R.id.content, with its tag. setUp seeds the help URL and
 * the folder filter that later taps read. Each tap that shows a fragment also asserts that its
 * menu item is checked.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.MainActivity;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import testing.ServerTest;
import testing.TestApp;

/** MainActivity's bottom navigation: the items that the setting names; each tap puts its screen into content or opens its activity. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest extends ServerTest {
    /**
     * The activity under test; each call to start replaces it.
     */
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        // commit() writes synchronously, so both values are stored before any activity is built;
        // folder_course_filter is later expected to be copied into NEW_COURSE_FILTER.
        TestApp.preferences().edit().putString("code_help_url", "https://x.test/help").putString("folder_course_filter", "neet").commit();
    }

    /** Starts the app with the bar that the setting names (none: the default); the bar's titles. */
    private String start(String setting) {
        // With null nothing is written and the default bar is expected; otherwise the setting must
        // be stored before buildActivity so MainActivity reads it during setup.
        if (setting != null) TestApp.preferences().edit().putString("bottom_navigation", setting).commit();
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder titles = new StringBuilder();
        // Titles are joined with a trailing comma, for example "Home,My
        // Courses,Discuss,Notifications,Profile," for the default bar.
        for (int i = 0; i < a.bottomNavigationView.getMenu().size(); i++) titles.append(a.bottomNavigationView.getMenu().getItem(i).getTitle()).append(",");
        return titles.toString();
    }

    /** Taps the bar's item; what shows: "start X", or the content's fragment and tag. */
    private String tap(int id) {
        a.bottomNavigationView.findViewById(id).performClick();
        // Idling the main looper lets posted fragment transactions and activity starts complete
        // before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(a).getNextStartedActivity();
        // For an explicit intent, substring(23) drops the first 23 characters of the class name,
        // which for com.appx.core.activity.AdminUserChatActivity leaves AdminUserChatActivity; an
        // implicit intent falls back to its data string.
        if (started != null) return "start " + (started.getComponent() != null ? started.getComponent().getClassName().substring(23) : started.getDataString());
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.content);
        // Reached only when no activity was started; the tapped item must then be the checked one.
        assertTrue(a.bottomNavigationView.getMenu().findItem(id).isChecked());
        // A fragment added without a tag prints "null", as ProfileFragment does.
        return f.getClass().getSimpleName() + " " + f.getTag();
    }

    @Test
    public void theDefaultBarsItemsShowTheirScreens() {
        assertEquals("Home,My Courses,Discuss,Notifications,Profile,", start(null));
        assertEquals("MyCourseFragment MyCourseFragment", tap(R.id.navigation_my_courses));
        assertEquals("CustomDoubtsFragment CustomDoubtsFragment", tap(R.id.navigation_discuss));
        assertEquals("NotificationFragment NotificationFragment", tap(R.id.navigation_notifications));
        assertEquals("ProfileFragment null", tap(R.id.navigation_profile));
        // ProfileFragment receives the content container's id in its arguments under "container".
        assertEquals(R.id.content, a.currentFragment.requireArguments().getInt("container"));
        assertEquals("HomeFragment HomeFragment", tap(R.id.navigation_home));
    }

    @Test
    public void videoAndStoreItems() {
        assertEquals("Shorts,Feed,Special Classes,Purchases,Markets,",
                start("navigation_shorts,navigation_feed,navigation_special_classes,navigation_purchases,navigation_markets"));
        // Even with no home item in the bar, the first screen in content carries the HomeFragment
        // tag.
        assertEquals("HomeFragment", a.getSupportFragmentManager().findFragmentById(R.id.content).getTag());
        assertEquals("ShortsFragment ShortsFragment", tap(R.id.navigation_shorts));
        assertEquals("FeedFragment FeedFragment", tap(R.id.navigation_feed));
        // Tags don't always match classes: special classes uses the MyCourseFragment tag, and
        // markets shares MyPurchases with purchases.
        assertEquals("SpecialClassesFragment MyCourseFragment", tap(R.id.navigation_special_classes));
        assertEquals("MyPurchasesFragment MyPurchases", tap(R.id.navigation_purchases));
        assertEquals("MarketFragmentFinance MyPurchases", tap(R.id.navigation_markets));
    }

    @Test
    public void courseAndHelpItems() {
        start("navigation_free_course,navigation_zone,navigation_subscriptions,navigation_folder_subscriptions,navigation_help");
        assertEquals("FreeCourseFragment FreeCourseFragment", tap(R.id.navigation_free_course));
        assertEquals("ZoneFragment ZoneFragment", tap(R.id.navigation_zone));
        assertEquals("SubscriptionsFragment SubscriptionsFragment", tap(R.id.navigation_subscriptions));
        // The folder subscriptions item shows a DialogWrapper in content but must leave
        // currentFragment unchanged, so the previous one is kept for comparison.
        Fragment before = a.currentFragment;
        assertEquals("DialogWrapper DialogWrapper", tap(R.id.navigation_folder_subscriptions));
        assertSame(before, a.currentFragment);
        assertEquals("HelpFragment HelpFragment", tap(R.id.navigation_help));
    }

    @Test
    public void chatDoubtsAndFolderItems() {
        start("navigation_chat,navigation_downloads,navigation_broadcast,navigation_folder_filter,navigation_folder_level");
        assertEquals("start AdminUserChatActivity", tap(R.id.navigation_chat));
        assertEquals("DownloadsFragment DownloadsFragment", tap(R.id.navigation_downloads));
        assertEquals("start BroadcastActivity", tap(R.id.navigation_broadcast));
        assertEquals("FolderCoursesFragment FolderCoursesFragment", tap(R.id.navigation_folder_filter));
        // The folder filter tap copies folder_course_filter ("neet" from setUp) into
        // NEW_COURSE_FILTER.
        assertEquals("neet", TestApp.preferences().getString("NEW_COURSE_FILTER", ""));
        assertEquals("start FolderLevelCoursesActivity", tap(R.id.navigation_folder_level));
    }

    @Test
    public void webItemsTimetableJobsAndWhatsApp() {
        start("navigation_code_lab,navigation_code_help,navigation_whatsapp_help,navigation_timetable,navigation_job_alerts");
        assertEquals("WebViewFragment WebViewFragment", tap(R.id.navigation_code_lab));
        // The code lab item passes a fixed URL in the fragment's url argument; code help passes
        // the code_help_url preference seeded in setUp.
        assertEquals("https://codeeditor.host.example/code-editor123", a.currentFragment.requireArguments().getString("url"));
        tap(R.id.navigation_code_help);
        assertEquals("https://x.test/help", a.currentFragment.requireArguments().getString("url"));
        // The WhatsApp item starts an implicit intent, so its data string is compared instead of a
        // class name.
        assertEquals("start https://wa.me/", tap(R.id.navigation_whatsapp_help));
        // Clearing the flag first lets the next check show that a timetable tap leaves FLAG_SECURE
        // unset while blockScreenshots is false.
        a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        assertEquals("TimetableFragment TimetableFragment", tap(R.id.navigation_timetable));
        // Masking with FLAG_SECURE isolates that one bit; 0 means it is unset.
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertEquals("JobAlertsFragment JobAlertsFragment", tap(R.id.navigation_job_alerts));
        // The static switch is turned on only for this tap and reset at once, so later tests don't
        // see it; the window keeps the flag that the tap set.
        AppConfig.blockScreenshots = true;
        tap(R.id.navigation_timetable);
        AppConfig.blockScreenshots = false;
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
