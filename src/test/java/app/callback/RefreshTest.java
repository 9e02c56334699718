/*
 * Tests pull-to-refresh under Robolectric against the test server that ServerTest provides.
 * Activities are built with their extras. Fragments are swapped into a fresh MainActivity. For
 * each list screen the test waits for the starting row count with no refresh running, stores one
 * more record, pulls, and waits for the count to grow by one. The search screen is checked instead
 * for refresh clearing its typed filter. One case clears the pass screen's view model and expects
 * the pull to fail with the lateinit error.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TestPassActivity;
import com.appx.core.activity.TestSectionActivity;
import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.AllCoursesFragment;
import app.ui.SearchFragment;
import fragments.LiveClassesFragment;
import fragments.FreeCourseListFragment;
import fragments.FeedFragment;
import testing.ServerTest;
import testing.TestApp;

/** Pull-to-refresh on each screen that CallbackDispatcher reloads: a record put in meanwhile shows. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTest extends ServerTest {
    /** Waits for n rows, puts the record in, pulls, and waits for n + 1 rows. */
    private void reloads(RefreshList list, int n, String collection, String record) throws Exception {
        // Waiting for the count and for the end of refreshing ensures the first load is over
        // before the record is stored. A count of n + 1 can then come only from the pull, not from
        // the first load picking up the new record.
        TestApp.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == n && !list.refreshLayout.isRefreshing());
        server.put(collection, record);
        // The pull is simulated on the screen's own refresh layout, so the same listener a user's
        // swipe would reach does the reload.
        TestApp.refresh(list.refreshLayout);
        TestApp.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == n + 1);
    }

    private <T> T start(Class<T> type, String... extras) {
        Intent intent = new Intent();
        // Extras are read as key/value pairs, so their count must be even. For example,
        // start(TestSectionActivity.class, "testId", "3") puts one string extra, testId = 3.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // The raw Class cast lets any T reach buildActivity. setup() runs the activity through
        // create, start and resume, so its list exists when get() returns it.
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    private <T extends Fragment> T show(T fragment) {
        // Each call builds a new MainActivity, so every fragment gets its own host and none shares
        // views with an earlier one.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow runs the replace at once, so the fragment's view and list already exist when
        // the caller reads fragment.list.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void activitiesReload() throws Exception {
        // Both screens start at 0 rows because nothing is stored before they open. The section
        // record carries the same testId, 3, as the extra the screen was started with.
        reloads(start(TestPassActivity.class).list, 0, "test_passes", "{id:'1', title:'Pass'}");
        reloads(start(TestSectionActivity.class, "testId", "3").list, 0, "test_sections", "{id:'1', title:'Maths', testId:'3'}");
    }

    @Test
    public void fragmentsReload() throws Exception {
        // The first feed record is stored before the fragment shows, so its first load gives n = 1
        // and the pull must bring the count to 2.
        server.put("feed", "{id:'1', title:'News'}");
        FeedFragment feed = show(new FeedFragment());
        reloads(feed.list, 1, "feed", "{id:'2', title:'More'}");
        reloads(show(new LiveClassesFragment()).list, 0, "live_classes", "{id:1, title:'Salsa'}");
    }

    @Test
    public void testPassWithoutItsViewModelThrows() throws Exception {
        TestPassActivity a = start(TestPassActivity.class);
        // The field is cleared after setup. The pull then reaches the uninitialised property, and
        // assertThrows gets Kotlin's standard lateinit error text.
        a.testPassViewModel = null;
        assertEquals("lateinit property testPassViewModel has not been initialized",
                assertThrows(IllegalStateException.class, () -> TestApp.refresh(a.list.refreshLayout)).getMessage());
    }

    @Test
    public void courseListsReload() throws Exception {
        // One course is stored before either fragment shows. When FreeCourseListFragment appears,
        // the server holds courses 1 and 2, yet n is 1 there: only course 1 has examCategory free.
        // Adding course 3, also free, moves that count from 1 to 2.
        server.put("courses", "{id:'1', courseName:'NEET', examCategory:'free'}");
        reloads(show(new AllCoursesFragment()).list, 1, "courses", "{id:'2', courseName:'JEE', examCategory:'neet'}");
        reloads(show(new FreeCourseListFragment()).list, 1, "courses", "{id:'3', courseName:'Bio', examCategory:'free'}");
    }

    @Test
    public void searchRefreshClearsTheSearch() throws Exception {
        server.put("test_series", "{id:'1', title:'Physics mock'}");
        server.put("test_series", "{id:'2', title:'Maths mock'}");
        SearchFragment search = show(new SearchFragment());
        TestApp.waitFor(() -> search.adapter.getItemCount() == 2); // the first page is in before the search is typed
        // Only 'Physics mock' matches 'phys', so the count drops from 2 to 1 and the clear icon
        // shows for the non-empty input.
        search.binding.searchInput.setText("phys");
        TestApp.waitFor(() -> search.adapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, search.binding.clearIcon.getVisibility());
        // Pulling while the filter is set brings back both records and empties the input, which
        // also hides the clear icon.
        TestApp.refresh(search.list.refreshLayout);
        TestApp.waitFor(() -> search.adapter.getItemCount() == 2);
        assertEquals("", search.binding.searchInput.getText().toString());
        assertEquals(View.GONE, search.binding.clearIcon.getVisibility());
    }
}
