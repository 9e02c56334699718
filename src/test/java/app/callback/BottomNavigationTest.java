package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.MainActivity;
import com.qjdpzu.vfgxpt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import server.StandInServer;
import testing.TestApp;

/** MainActivity's bottom navigation: each item puts its screen into content or opens its activity. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {
    private StandInServer server;
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
        TestApp.preferences().edit().putString("code_help_url", "https://x.test/help").putString("folder_course_filter", "neet").commit();
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestApp.settle();
        server.stop();
    }

    /** Selects the item (put in the bar if the bar lacks it); what shows: "start X", or the content's fragment and tag. */
    private String select(int id) {
        if (a.bottomNavigationView.getMenu().findItem(id) == null) {
            a.bottomNavigationView.getMenu().clear();
            a.bottomNavigationView.getMenu().add(0, id, 0, "item");
        }
        a.bottomNavigationView.setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(a).getNextStartedActivity();
        if (started != null) return "start " + (started.getComponent() != null ? started.getComponent().getClassName().substring(23) : started.getDataString());
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(a.bottomNavigationView.getMenu().findItem(id).isChecked());
        return f.getClass().getSimpleName() + " " + f.getTag();
    }

    @Test
    public void theBarsItemsShowTheirScreens() {
        assertEquals("MyCourseFragment MyCourseFragment", select(R.id.navigation_my_courses));
        assertEquals("DownloadsFragment DownloadsFragment", select(R.id.navigation_downloads));
        assertEquals("NotificationFragment NotificationFragment", select(R.id.navigation_notifications));
        assertEquals("ProfileFragment null", select(R.id.navigation_profile));
        assertEquals(R.id.content, a.currentFragment.requireArguments().getInt("container"));
        assertEquals("HomeFragment HomeFragment", select(R.id.navigation_home));
    }

    @Test
    public void theOtherItemsShowTheirScreens() {
        assertEquals("ShortsFragment ShortsFragment", select(R.id.navigation_shorts));
        assertEquals("FeedFragment FeedFragment", select(R.id.navigation_feed));
        assertEquals("SpecialClassesFragment MyCourseFragment", select(R.id.navigation_special_classes));
        assertEquals("MyPurchasesFragment MyPurchases", select(R.id.navigation_purchases));
        assertEquals("MarketFragmentFinance MyPurchases", select(R.id.navigation_markets));
        assertEquals("FreeCourseFragment FreeCourseFragment", select(R.id.navigation_free_course));
        assertEquals("ZoneFragment ZoneFragment", select(R.id.navigation_zone));
        assertEquals("SubscriptionsFragment SubscriptionsFragment", select(R.id.navigation_subscriptions));
        Fragment before = a.currentFragment;
        assertEquals("DialogWrapper DialogWrapper", select(R.id.navigation_folder_subscriptions));
        assertSame(before, a.currentFragment);
        assertEquals("HelpFragment HelpFragment", select(R.id.navigation_help));
        assertEquals("start AdminUserChatActivity", select(R.id.navigation_chat));
        assertEquals("CustomDoubtsFragment CustomDoubtsFragment", select(R.id.navigation_discuss));
        assertEquals("start BroadcastActivity", select(R.id.navigation_broadcast));
        assertEquals("FolderCoursesFragment FolderCoursesFragment", select(R.id.navigation_folder_filter));
        assertEquals("neet", TestApp.preferences().getString("NEW_COURSE_FILTER", ""));
        assertEquals("start FolderLevelCoursesActivity", select(R.id.navigation_folder_level));
        assertEquals("JobAlertsFragment JobAlertsFragment", select(R.id.navigation_job_alerts));
    }

    @Test
    public void webItemsTimetableAndWhatsApp() {
        assertEquals("WebViewFragment WebViewFragment", select(R.id.navigation_code_lab));
        assertEquals("https://codeeditor.host.example/code-editor123", a.currentFragment.requireArguments().getString("url"));
        select(R.id.navigation_code_help);
        assertEquals("https://x.test/help", a.currentFragment.requireArguments().getString("url"));
        assertEquals("start https://wa.me/", select(R.id.navigation_whatsapp_help));
        a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        assertEquals("TimetableFragment TimetableFragment", select(R.id.navigation_timetable));
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        AppConfig.blockScreenshots = true;
        select(R.id.navigation_timetable);
        AppConfig.blockScreenshots = false;
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        a.bottomNavigationView.getMenu().clear();
        assertFalse(new CallbackDispatcher(a, 0).onNavigationItemSelected(a.bottomNavigationView.getMenu().add(0, 7, 0, "x")));
    }
}
