/*
 * Robolectric tests of FinanceMainHomeFragment fed by the ServerTest fake server. setUp seeds two
 * rising stocks and two featured courses, one of them a folder course, then shows the fragment and
 * waits until refreshing stops and all four lists have adapters. rows() lays out the screen and
 * joins the visible row texts. The tests check the market and course lists, a refresh that reloads
 * only lists that were empty, the two FinanceHomeRefreshTask indexes, and the screens and links
 * that the buttons open.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestimonialActivity;
import com.appx.core.activity.TrendingNewsListActivity;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class FinanceHomeTest extends ServerTest {
    private FinanceMainHomeFragment home;

    @Before
    public void setUp() throws Exception {
        server.put("stocks", "{name:'Infosys', price:'1532', change:1.5}");
        server.put("stocks", "{name:'TCS', price:'3900', change:2.5}");
        server.put("courses", "{id:'1', courseName:'Market basics', featured:'1'}");
        server.put("courses", "{id:'2', courseName:'Fund folders', folder:'1', featured:'1'}");
        home = TestApp.show(new FinanceMainHomeFragment());
        // Each list gets its adapter only when its own answer arrives, and the spinner stops
        // separately, so all five conditions are awaited.
        TestApp.waitFor(() -> !home.refreshLayout.isRefreshing() && home.gainersRecycler.getAdapter() != null && home.losersRecycler.getAdapter() != null && home.coursesRecycler.getAdapter() != null
                && home.newsRecycler.getAdapter() != null);
    }

    private String rows(RecyclerView list) {
        // Only rows that were laid out are children, so the whole view is laid out first. Each row
        // is one TextView followed by '|'.
        TestApp.layout(home.getView());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) text.append(((TextView) list.getChildAt(i)).getText()).append('|');
        return text.toString();
    }

    @Test
    public void showsMarketsAndCoursesAndRefetchesOnlyEmptyLists() throws Exception {
        // Rising stocks are ordered by change, largest first (2.5 before 1.5). Each row reads
        // name, rupee price and signed percent, separated by two spaces. With no negative change
        // the losers list is empty, and only the plain course shows, not the folder one.
        assertEquals("TCS  \u20b93900  +2.5%|Infosys  \u20b91532  +1.5%|", rows(home.gainersRecycler));
        assertEquals("", rows(home.losersRecycler));
        assertEquals("Market basics|", rows(home.coursesRecycler));
        // ITC's -2.0 makes it the only loser. HUL's +4.0 would be a third gainer.
        server.put("stocks", "{name:'HUL', price:'2400', change:4.0}");
        server.put("stocks", "{name:'ITC', price:'431', change:-2.0}");
        server.put("trending_news", "{title:'Repo rate unchanged'}");
        TestApp.refresh(home.refreshLayout);
        TestApp.waitFor(() -> home.trendingNewsList.size() == 1 && home.losersRecycler.getAdapter().getItemCount() == 1);
        assertEquals("ITC  \u20b9431  -2.0%|", rows(home.losersRecycler));
        // The gainers list was already filled, so the refresh did not reload it: it still has 2
        // rows although the server now holds 3 rising stocks.
        assertEquals(2, home.gainersRecycler.getAdapter().getItemCount());
        TestApp.settle();
        ShadowLooper.idleMainLooper(); // the refresh's course answer is in before the folder courses are asked for
        home.featuredCoursesEnabled = false;
        // With folder courses enabled, task 0 adds Fund folders after Market basics.
        home.featuredFolderCoursesEnabled = true;
        new FinanceHomeRefreshTask(home, 0).run();
        TestApp.waitFor(() -> rows(home.coursesRecycler).equals("Market basics|Fund folders|"));
        home.sensexDataViewModel = null;
        // Task 1 depends on sensexDataViewModel and task 0 on folderCourseViewModel. Each throws
        // IllegalStateException once its view model is null.
        assertThrows(IllegalStateException.class, new FinanceHomeRefreshTask(home, 1)::run);
        home.folderCourseViewModel = null;
        assertThrows(IllegalStateException.class, new FinanceHomeRefreshTask(home, 0)::run);
    }

    private Intent click(int id) {
        home.getView().findViewById(id).performClick();
        // This returns null when the click started nothing.
        return shadowOf(home.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void clicksOpenTheirScreensAndPages() throws Exception {
        assertEquals(TestimonialActivity.class.getName(), click(R.id.testimonials).getComponent().getClassName());
        // With no news loaded, View all starts nothing.
        assertNull(click(R.id.view_all_news));
        server.put("trending_news", "{title:'Auto shares rally'}");
        TestApp.refresh(home.refreshLayout);
        TestApp.waitFor(() -> home.trendingNewsList.size() == 1);
        assertEquals(TrendingNewsListActivity.class.getName(), click(R.id.view_all_news).getComponent().getClassName());
        // Without the Facebook app installed, the link carries empty data.
        assertEquals("", click(R.id.facebook).getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002849;
        shadowOf(home.requireContext().getPackageManager()).installPackage(facebook);
        // Version 3002849 gives the page link and 3002850 gives the facewebmodal link, so the
        // boundary lies between these two version codes.
        assertEquals("fb://page/", click(R.id.facebook).getDataString());
        facebook.versionCode = 3002850;
        shadowOf(home.requireContext().getPackageManager()).installPackage(facebook);
        assertEquals("fb://facewebmodal/f?href=", click(R.id.facebook).getDataString());
        for (int id : new int[]{R.id.youtube, R.id.instagram, R.id.telegram, R.id.website}) {
            assertEquals(Intent.ACTION_VIEW, click(id).getAction());
        }
    }
}
