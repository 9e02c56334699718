/*
 * Starts the main activity from the launcher as a signed-in user and walks the bottom bar's
 * screens: profile and sign-out, downloaded PDFs, job alerts and free courses, market trending
 * news, doubts with their comments, and the notification badge. setUp registers a user and its
 * token on the server and stores the session, so every test runs signed in. start picks which
 * items the bar shows through the bottom_navigation preference. tap switches screens and returns
 * the fragment in R.id.content, and rows reads row titles once a list holds the expected count.
 * Several tests leave a screen and come back to it so it loads again after the server's records
 * change.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TrendingNewsListActivity;
import com.appx.core.fragment.MarketFragmentFinance;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import fragments.DownloadsFragment;
import fragments.FreeCourseFragment;
import testing.ServerTest;
import testing.TestApp;

/** The bar's screens, reached from the launcher signed in, on the records put into the server stand-in, and what they open. */
@RunWith(RobolectricTestRunner.class)
public class BarScreensTest extends ServerTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server.put("users", "{id:'u1', token:'t1', name:'Asha Verma', phone:'9876543210', email:'asha@example.com', password:'pw'}");
        server.tokens.add("t1");
        TestApp.session("t1");
    }

    /** Starts the app from the launcher with the bar that the setting names (null: the default). */
    private void start(String bar) throws Exception {
        // The preference is committed before TestApp.start so the launched activity sees it. With
        // null nothing is written.
        if (bar != null) TestApp.preferences().edit().putString("bottom_navigation", bar).commit();
        main = TestApp.start(null);
    }

    /** Taps the bar's item; the screen that it shows. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tap(int item) {
        main.bottomNavigationView.findViewById(item).performClick();
        // Idling the main looper runs the pending fragment transaction, so findFragmentById
        // returns the newly shown screen rather than the previous one.
        ShadowLooper.idleMainLooper();
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The list's rows, once it has n and its window is laid out. */
    private static String rows(Activity on, RecyclerView list, int n) throws Exception {
        // Only laid-out rows are children of the list, so the window is laid out before reading.
        // Each title is followed by a semicolon, so two rows a and b give "a;b;".
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        TestApp.layout(on.getWindow().getDecorView());
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) s.append(((TextView) list.getChildAt(i).findViewById(R.id.row_title)).getText()).append(';');
        return s.toString();
    }

    @Test
    public void profileShowsTheUserAndSignsOut() throws Exception {
        start(null);
        View profile = tap(R.id.navigation_profile).requireView();
        // The profile list is expected to hold two rows, phone then email, with the name shown in
        // the screen title.
        assertEquals("9876543210;asha@example.com;", rows(main, profile.findViewById(R.id.list), 2));
        assertEquals("Asha Verma", ((TextView) profile.findViewById(R.id.screen_title)).getText().toString());
        profile.findViewById(R.id.action).performClick();
        // Signing out is expected to start the opening activity and remove the stored token.
        assertTrue(TestApp.start(shadowOf(main).getNextStartedActivity()) instanceof OpeningActivity);
        assertNull(TestApp.preferences().getString("token", null));
    }

    @Test
    public void downloadsListTheSavedPdfsEachOpeningInTheViewer() throws Exception {
        // On the first visit no files exist, so the empty layout shows. A PDF and a non-PDF file
        // are then written to the app's downloads folder, and leaving and returning reloads the
        // list. The list is expected to hold only the PDF, titled without its extension.
        start("navigation_home,navigation_downloads");
        DownloadsFragment none = tap(R.id.navigation_downloads);
        assertEquals(View.VISIBLE, none.requireView().findViewById(R.id.no_data_layout).getVisibility());
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        Files.write(new File(folder, "Polity notes.pdf").toPath(), "<< /Type /Page >>".getBytes());
        Files.write(new File(folder, "class.mp4").toPath(), new byte[1]);
        tap(R.id.navigation_home);
        RecyclerView list = tap(R.id.navigation_downloads).requireView().findViewById(R.id.rv_previous);
        assertEquals("Polity notes;", rows(main, list, 1));
        list.getChildAt(0).performClick();
        PdfViewerActivity viewer = TestApp.start(shadowOf(main).getNextStartedActivity());
        // The written bytes contain a single page object, and the viewer is expected to count one
        // page.
        assertEquals(1, viewer.binding.pdfView.getPageCount());
    }

    @Test
    public void jobAlertsAndFreeCoursesShowTheirLists() throws Exception {
        server.put("job_notifications", "{id:'1', title:'Clerk posts'}");
        // Only the course whose examCategory is free is expected in the free list; the other
        // course must not appear.
        server.put("courses", "{id:'3', courseName:'Biology basics', examCategory:'free'}");
        server.put("courses", "{id:'4', courseName:'Paid batch', examCategory:'neet'}");
        start("navigation_job_alerts,navigation_free_course");
        ListFragment jobs = tap(R.id.navigation_job_alerts);
        // The job list is the fragment's root view itself, hence the cast. Waiting on isLoading
        // ensures the fetch has finished before rows are counted.
        TestApp.waitFor(() -> !jobs.isLoading);
        assertEquals("Clerk posts;", rows(main, (RecyclerView) jobs.requireView(), 1));
        FreeCourseFragment free = tap(R.id.navigation_free_course);
        assertEquals("Biology basics;", rows(main, free.list.recyclerView, 1));
    }

    @Test
    public void marketsTrendingNewsOpenTheirListOnceLoadedEachTapOpeningItsLink() throws Exception {
        start("navigation_home,navigation_markets");
        MarketFragmentFinance none = tap(R.id.navigation_markets);
        TestApp.waitFor(() -> true);
        // With no news loaded, tapping Trending news is expected to start nothing.
        trending(none).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        server.put("trending_news", "{title:'Repo rate unchanged', url:'https://news.test/repo'}");
        server.put("trending_news", "{title:'Auto shares rally', url:'https://news.test/auto'}");
        // Going home and back gives a new markets screen, which loads the two news items just put.
        tap(R.id.navigation_home);
        MarketFragmentFinance markets = tap(R.id.navigation_markets);
        TestApp.waitFor(() -> markets.trendingNewsList.size() == 2);
        trending(markets).performClick();
        TrendingNewsListActivity list = TestApp.start(shadowOf(main).getNextStartedActivity());
        assertEquals("Trending news", ((TextView) list.findViewById(R.id.screen_title)).getText().toString());
        assertEquals("Repo rate unchanged;Auto shares rally;", rows(list, list.news.rvPrevious, 2));
        // Tapping the second row is expected to start an intent whose data is that item's URL.
        list.news.rvPrevious.getChildAt(1).performClick();
        assertEquals("https://news.test/auto", shadowOf(list).getNextStartedActivity().getDataString());
        // gone by the time the list asks: it says so
        server.records("trending_news").clear();
        trending(markets).performClick();
        TrendingNewsListActivity empty = TestApp.start(shadowOf(main).getNextStartedActivity());
        // The list fetches on its own when started, so the test waits for its empty layout and
        // then checks the message.
        TestApp.waitFor(() -> empty.news.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals("No data available", empty.news.noDataText.getText().toString());
    }

    /**
     * Finds the entry by its visible text anywhere in the screen's view tree and returns the first
     * match; found.get(0) throws IndexOutOfBoundsException if none exists.
     */
    private static View trending(MarketFragmentFinance markets) {
        ArrayList<View> found = new ArrayList<>();
        markets.requireView().findViewsWithText(found, "Trending news", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void aDoubtsTapShowsItsComments() throws Exception {
        // Both doubts use courseId -1, and only the first has a comment.
        server.put("doubts", "{id:'d1', question:'Why x^2 >= 0?', userId:'u1', courseId:'-1'}");
        server.put("doubts", "{id:'d2', question:'What is a prime?', userId:'u2', courseId:'-1'}");
        server.put("doubt_comments", "{id:'c1', doubtId:'d1', comment:'A square is never negative'}");
        start(null);
        RecyclerView doubts = tap(R.id.navigation_discuss).requireView().findViewById(R.id.doubt_recycler);
        // Each pass taps one row of the doubts list, starts the comments screen from the resulting
        // intent, and joins title, rows and any empty message. The count 1 - row expects one
        // comment for row 0 and none for row 1, where "No comments yet" is shown.
        for (int row = 0; row < 2; row++) {
            TestApp.waitFor(() -> doubts.getAdapter() != null);
            TestApp.layout(main.getWindow().getDecorView());
            doubts.getChildAt(row).performClick();
            DoubtCommentActivity comments = TestApp.start(shadowOf(main).getNextStartedActivity());
            TestApp.waitFor(() -> comments.comments.progressBar.getVisibility() == View.GONE);
            String shown = ((TextView) comments.findViewById(R.id.screen_title)).getText() + ": " + rows(comments, comments.comments.rvPrevious, 1 - row)
                    + (comments.comments.noDataLayout.getVisibility() == View.VISIBLE ? comments.comments.noDataText.getText() : "");
            assertEquals(row == 0 ? "Why x^2 >= 0?: A square is never negative;" : "What is a prime?: No comments yet", shown);
        }
    }

    @Test
    public void aDeliveredMessageShowsTheDotAndInNotificationsWhichClearIt() throws Exception {
        // The service that handles the messaging action in this package is looked up through the
        // package manager. It is then driven through create and startCommand, so the app's own
        // messaging service receives the push without naming its class.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("from", "12345").putExtra("title", "Mock test today").putExtra("message", "Starts at 6 pm");
        String service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(push, 0).serviceInfo.name;
        Robolectric.buildService(Class.forName(service).asSubclass(Service.class), push).create().startCommand(0, 1);
        // The unread counter should be 1 before launch, which shows the badge. Opening
        // notifications lists the message and sets the counter to 0, hiding the badge; the default
        // -1 on the later read proves the key is written rather than absent.
        assertEquals(1, TestApp.preferences().getInt("unreadNotification", 0));
        start(null);
        assertEquals(View.VISIBLE, main.notificationBadge.getVisibility());
        View notifications = tap(R.id.navigation_notifications).requireView();
        assertTrue(rows(main, notifications.findViewById(R.id.notification_recycler), 1).startsWith("Mock test today\nStarts at 6 pm\n"));
        assertEquals(View.GONE, notifications.findViewById(R.id.no_item_layout).getVisibility());
        assertEquals(0, TestApp.preferences().getInt("unreadNotification", -1));
        assertEquals(View.GONE, main.notificationBadge.getVisibility());
    }
}
