/*
 * Robolectric tests that drive the app from its main screen through course lists into a course's
 * tabbed contents. Each test seeds records on the server object before building a screen, then
 * taps rows and checks which activity is started and with which extras. The helpers next, tap and
 * fromHome chain screens together: next reads the last intent an activity started and builds it
 * into a live activity, so each call must follow the click that caused it. signIn and contents
 * lead to a bought course's contents, while tests without signIn reach the course detail screen
 * instead.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PreviousLiveActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.ViewInvoiceActivity;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import fragments.CourseTestSeriesFragment;
import fragments.FolderCoursesFragment;
import fragments.LiveUpcomingFragment;
import fragments.MyCourseFragment;
import server.StandInServer;
import ui.binding.CoursePriceBinding;
import ui.binding.PaymentBinding;
import ui.binding.PurchasedCourseItemBindingImpl;
import testing.ServerTest;
import testing.TestApp;

/** From the home to a course: a tile's folder courses, a course's contents in tabs, each tab's rows opening what they hold. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentsTest extends ServerTest {
    /**
     * The course id 12 matches the payment's itemId in signIn, so once signed in this course
     * counts as bought; fromHome adds the featured and folder flags to it.
     */
    private static final String COURSE = "{id:'12', courseName:'SSC batch', price:'999'}";
    /** Starts the screen that the activity opened last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        // Robolectric's getNextStartedActivity returns and removes the oldest pending intent, so
        // when nothing was started since the last read it is null and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is loaded by the name in the intent's component and receives that same intent,
        // so extras set by the app reach the built screen; setup drives it through create, start
        // and resume.
        return (T) Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Taps the list's row once it is shown. */
    public static void tap(Activity on, RecyclerView list, int row) throws Exception {
        // Rows are zero-based, so the adapter must hold more items than the row index, e.g. row 1
        // needs at least 2 items.
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        // findViewHolderForAdapterPosition gives null for rows that were never laid out, so a
        // layout pass comes first.
        TestApp.layout(on.getWindow().getDecorView());
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private static HomeFragment home(MainActivity main) {
        // Returns null if the main activity has not added a fragment under this tag, and the
        // caller then fails on binding.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /** Puts the course in as a featured folder course, taps its row on the home and starts the screen that it opens. */
    public static <T extends Activity> T fromHome(StandInServer server, String course) throws Exception {
        // The string is parsed into a JsonObject so the two flags can be added to any course
        // passed in.
        JsonObject c = JsonParser.parseString(course).getAsJsonObject();
        c.addProperty("featured", "1");
        c.addProperty("folder", "1");
        server.put("courses", c);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 0 is this course only while no other featured course is seeded.
        tap(main, home(main).binding.courseRecycler, 0);
        // The screen returned depends on the app: the contents screen when the course is bought,
        // the detail screen when it is not.
        return next(main);
    }

    /** The course, bought by the signed-in user (a paid payment of theirs), opened from the home: its contents. */
    private FolderCourseTabContentsActivity contents() throws Exception {
        // The sign-in must come first because fromHome builds the main activity, which reads the
        // session and payments as it loads.
        signIn();
        return fromHome(server, COURSE);
    }

    /** Signs the user in, who has paid for course 12. */
    private void signIn() {
        server.put("users", "{id:'9', token:'t9', name:'Asha'}");
        // The token is registered both on the server and in the app's session, so requests sent
        // with it are accepted.
        server.tokens.add("t9");
        TestApp.session("t9");
        // The amount, order id and date are the values the invoice test later expects in its rows.
        server.put("payments", "{userId:'9', itemId:'12', itemType:'FolderCourse', paid:true, amount:'999', orderId:'order_12', date:'01 Dec 2026'}");
    }

    @Test
    public void myCoursesListsTheUsersCoursesEachOpeningItsContentsOrInvoice() throws Exception {
        signIn();
        // Only course 12 is paid for, so the list is expected to show just one card, as checked
        // below.
        server.put("courses", "{id:'12', courseName:'SSC batch', courseFeature1:'120 videos'}");
        server.put("courses", "{id:'13', courseName:'Bank batch'}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.findViewById(R.id.navigation_my_courses).performClick();
        // Idling the main looper lets the navigation click's fragment change run, so
        // currentFragment is the courses fragment.
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((MyCourseFragment) main.currentFragment).list;
        tap(main, list, 0);
        FolderCourseTabContentsActivity contents = next(main);
        // The expected "12 1" is the course id followed by its paid flag.
        assertEquals("12 1", contents.course.getId() + " " + contents.course.getIsPaid());
        // The row's data binding is kept on its view tag under the data-binding id.
        PurchasedCourseItemBindingImpl card = (PurchasedCourseItemBindingImpl) list.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("SSC batch 120 videos 1", card.tvCourseName.getText() + " " + card.tvFeature1.getText() + " " + list.getAdapter().getItemCount());
        card.btnViewInvoice.performClick();
        ViewInvoiceActivity invoice = next(main);
        // Four rows are expected: course name, amount, order id and date.
        TestApp.waitFor(() -> invoice.rows.getItemCount() == 4);
        assertEquals("[SSC batch, Amount: ₹ 999, Order id: order_12, Date: 01 Dec 2026]", invoice.rows.items.toString());
        assertTrue(new CourseViewModel().isMyCoursePresent());
    }

    /** Taps the tab; gives its page. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(FolderCourseTabContentsActivity a, int position) {
        // Clicking the tab's view selects its page; the layout then lets the pager attach the
        // page's view.
        a.binding.tabLayout.getTabAt(position).view.performClick();
        TestApp.layout(a.getWindow().getDecorView());
        return (T) a.pagerAdapter.getItem(position);
    }

    /** The screen that the activity opened last, with its extras. */
    private static String opened(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Dropping the first 23 characters removes "com.appx.core.activity.", leaving for example
        // "YoutubePlayer2Activity".
        StringBuilder s = new StringBuilder(i.getComponent().getClassName().substring(23));
        // Keys are sorted so the text is stable, e.g. "chat_id=31 video_id=lv" and "title=...
        // videoId=...".
        if (i.getExtras() != null) i.getExtras().keySet().stream().sorted().forEach(k -> s.append(' ').append(k).append('=').append(i.getExtras().get(k)));
        return s.toString();
    }

    /** Waits for the list's n rows, puts the record in, pulls, and waits for n + 1 rows. */
    private void reloads(Object refreshLayout, RecyclerView list, int n, String collection, String record) throws Exception {
        // Waiting for n rows before adding the record ensures the n + 1 count comes from the pull
        // to refresh and not from the first load.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == n);
        server.put(collection, record);
        TestApp.refresh(refreshLayout);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == n + 1);
    }

    @Test
    public void tileOpensTheFolderCoursesOfItsFilterWhereACourseNotBoughtOpensItsDetail() throws Exception {
        // The two courses carry different filters, and the first tile is expected to list only the
        // live one, so it starts with one row.
        server.put("courses", "{id:'1', courseName:'NEET batch', folder:'1', filter:'live'}");
        server.put("courses", "{id:'2', courseName:'JEE batch', folder:'1', filter:'free'}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, home(main).binding.tilesRecycler, 0);
        FolderCoursesActivity a = next(main);
        FolderCoursesFragment f = (FolderCoursesFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        reloads(f.list.refreshLayout, f.list.recyclerView, 1, "courses", "{id:'3', courseName:'NEET crash', folder:'1', filter:'live'}");
        tap(a, f.list.recyclerView, 0);
        // Row 0 is still the first course after the reload, so the new course is expected below
        // it.
        assertEquals("NEET batch", ((TextView) ((CoursePriceBinding) f.list.recyclerView.getChildAt(0).getTag()).title).getText().toString());
        assertEquals(FolderCourseDetailActivity.class, next(a).getClass());
        assertTrue(TestApp.preferences().getString("SELECTED_COURSE", "").contains("NEET batch"));
        // With no adapter, a pull to refresh is expected to throw IllegalStateException.
        f.courseAdapter = null;
        assertThrows(IllegalStateException.class, () -> TestApp.refresh(f.list.refreshLayout));
    }

    @Test
    public void tilesCoursesLoadTheirNextPageAtTheListsEnd() throws Exception {
        // Thirteen courses: the first page is expected to hold at least ten, and reaching the
        // list's end loads the remaining three.
        for (int i = 1; i <= 13; i++) server.put("courses", "{id:'" + i + "', courseName:'NEET " + i + "', folder:'1', filter:'live'}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, home(main).binding.tilesRecycler, 0);
        FolderCoursesActivity a = next(main);
        FolderCoursesFragment f = (FolderCoursesFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestApp.waitFor(() -> f.courseAdapter.getItemCount() >= 10);
        TestApp.layout(a.getWindow().getDecorView());
        // The list needs a layout before scrolling, and the large offset moves it to its last row.
        f.list.recyclerView.scrollBy(0, 100000);
        TestApp.waitFor(() -> f.courseAdapter.getItemCount() == 13);
        assertEquals("NEET 13", f.courseAdapter.items.get(12).getCourseName());
    }

    @Test
    public void boughtCourseOpensItsContentsWhoseRecordedClassesPlayByConcept() throws Exception {
        // The recorded class belongs to concept 5, which exists only after the reload below; it
        // becomes row 1, after concept 4.
        server.put("concepts", "{id:'4', title:'Ratios', courseId:'12'}");
        server.put("recorded", "{id:7, title:'Ions, part 1', courseId:'12', conceptId:'5', videoKey:'i1'}");
        FolderCourseTabContentsActivity a = contents();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < a.binding.tabLayout.getTabCount(); i++) titles.add(a.binding.tabLayout.getTabAt(i).getText());
        // The tab indices used below follow this order: 0 contents, 1 live, 2 previous live, 3
        // tests, 4 recorded.
        assertEquals("[Contents, Live classes, Previous live, Tests, Recorded classes]", titles.toString());
        tab(a, 4).requireView().performClick();
        PaidCourseConceptActivity concepts = next(a);
        // Before the tap, the concept list grows from one row to two.
        reloads(concepts.list.refreshLayout, concepts.list.recyclerView, 1, "concepts", "{id:'5', title:'Ions', courseId:'12'}");
        tap(concepts, concepts.list.recyclerView, 1);
        PaidCourseRecordActivity records = next(concepts);
        reloads(records.list.refreshLayout, records.list.recyclerView, 1, "recorded", "{id:8, title:'Ions, part 2', courseId:'12', conceptId:'5', videoKey:'i2'}");
        tap(records, records.list.recyclerView, 1);
        // Row 1 is the class added by the reload, so its title and video key are expected.
        assertEquals("YoutubePlayer2Activity title=Ions, part 2 videoId=i2", opened(records));
        assertTrue(TestApp.preferences().getString("SELECTED_RECORD_VIDEO", "").contains("Ions, part 2"));
    }

    @Test
    public void contentsOfACourseNotBoughtShowOnlyItsFreeClasses() throws Exception {
        // Of each pair, only the record marked free is expected to show while the course is not
        // bought.
        server.put("recorded", "{id:7, title:'Intro', courseId:'12', videoKey:'i1', free:true}");
        server.put("recorded", "{id:6, title:'Unit 1', courseId:'12', videoKey:'u1'}");
        server.put("previous_live", "{id:30, title:'Ratios, live', courseId:'12', videoKey:'pl'}");
        server.put("previous_live", "{id:29, title:'Demo, live', courseId:'12', videoKey:'dl', free:true}");
        FolderCourseDetailActivity detail = fromHome(server, COURSE);
        // The detail screen's contents button opens the same tabbed contents, here for a course
        // not bought.
        detail.findViewById(R.id.contents).performClick();
        FolderCourseTabContentsActivity a = next(detail);
        tab(a, 2).requireView().performClick();
        PreviousLiveActivity previous = next(a);
        // The previous-live screen puts its list straight into the content root as its first
        // child.
        RecyclerView past = (RecyclerView) ((ViewGroup) previous.findViewById(android.R.id.content)).getChildAt(0);
        tap(previous, past, 0);
        // One row shows: the free previous live class, not the paid one.
        assertEquals("YoutubePlayer2Activity title=Demo, live videoId=dl 1", opened(previous) + " " + past.getAdapter().getItemCount());
        tab(a, 4).requireView().performClick();
        FreeCourseRecordActivity records = next(a);
        reloads(records.list.refreshLayout, records.list.recyclerView, 1, "recorded", "{id:8, title:'Basics', courseId:'12', videoKey:'b1', free:true}");
        tap(records, records.list.recyclerView, 1);
        assertEquals("YoutubePlayer2Activity title=Basics videoId=b1", opened(records));
    }

    @Test
    public void contentsOpenTheirPdfsAndFoldersAndAreSearched() throws Exception {
        // folder_id 0 puts the first two items at the top level; the third sits inside folder 2.
        server.put("folder_contents", "{id:1, title:'Ratio notes', link:'https://x.test/ratios.pdf', folder_id:'0', course_id:'12'}");
        server.put("folder_contents", "{id:2, title:'Unit 2', folder:true, folder_id:'0', course_id:'12'}");
        server.put("folder_contents", "{id:3, title:'Percentages', videoKey:'p3', folder_id:'2', course_id:'12'}");
        FolderCourseTabContentsActivity a = contents();
        FolderCourseFragment f = tab(a, 0);
        tap(a, f.binding.contents, 0);
        // The loader is expected hidden once the rows have been shown.
        assertEquals(View.GONE, ((BaseFragment) f).binding.loader.getVisibility());
        assertEquals("PdfViewerActivity url=https://x.test/ratios.pdf", opened(a));
        f.binding.footer.setText("Unit");
        f.binding.footer.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching "Unit" leaves only the folder row.
        TestApp.waitFor(() -> f.adapter.getItemCount() == 1);
        ((LinearLayout) f.binding.footer.getParent()).getChildAt(1).performClick();
        // The second child beside the search field clears the query; the tap that follows relies
        // on the full list being back, where row 1 is the folder.
        assertEquals("", f.binding.footer.getText().toString());
        tap(a, f.binding.contents, 1);
        // Running pending transactions makes the folder's fragment present in the content
        // container before it is looked up.
        a.getSupportFragmentManager().executePendingTransactions();
        FolderCourseFragment unit = (FolderCourseFragment) a.getSupportFragmentManager().findFragmentById(android.R.id.content);
        tap(a, unit.binding.contents, 0);
        assertEquals("YoutubePlayer2Activity title=Percentages videoId=p3", opened(a));
    }

    @Test
    public void liveAndPreviousLiveClassesOpenInTheirPlayers() throws Exception {
        // Only this class is flagged live; the class added by the reload is not, so tapping it
        // gives a toast instead of a player.
        server.put("live_videos", "{id:31, title:'Percentages, live', courseId:'12', live:true, videoKey:'lv'}");
        server.put("previous_live", "{id:30, title:'Ratios, live', courseId:'12', videoKey:'pl'}");
        FolderCourseTabContentsActivity a = contents();
        LiveUpcomingFragment live = tab(a, 1);
        reloads(live.list.refreshLayout, live.list.recyclerView, 1, "live_videos", "{id:32, title:'Algebra', courseId:'12'}");
        tap(a, live.list.recyclerView, 0);
        // The chat id comes from the class id 31 and the video id from its key.
        assertEquals("LivePlayer2Activity chat_id=31 video_id=lv", opened(a));
        tap(a, live.list.recyclerView, 1);
        assertEquals("This video is not live now", ShadowToast.getTextOfLatestToast());
        tab(a, 2).requireView().performClick();
        PreviousLiveActivity previous = next(a);
        // The bought course passes isPurchased as true to the previous-live screen.
        assertTrue(previous.getIntent().getBooleanExtra("isPurchased", false));
        tap(previous, (RecyclerView) ((ViewGroup) previous.findViewById(android.R.id.content)).getChildAt(0), 0);
        assertEquals("YoutubePlayer2Activity title=Ratios, live videoId=pl", opened(previous));
    }

    @Test
    public void testSeriesOfTheContentsOpensItsTestScreens() throws Exception {
        server.put("test_series", "{id:'1', title:'SSC CGL mocks', courseId:'12'}");
        FolderCourseTabContentsActivity a = contents();
        CourseTestSeriesFragment series = tab(a, 3);
        reloads(series.list.refreshLayout, series.list.recyclerView, 1, "test_series", "{id:'2', title:'SSC CHSL mocks', courseId:'12'}");
        // The test title is added before the tap, so it is there when the test screen loads its
        // list.
        server.put("test_titles", "{id:'t1', title:'Mock 1', seriesId:'1'}");
        tap(a, series.list.recyclerView, 0);
        TestSeriesActivity tests = next(a);
        TestSeriesFragment shown = (TestSeriesFragment) tests.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // the list under the pull's spinner
        RecyclerView list = (RecyclerView) ((ViewGroup) shown.binding.swipeRefreshLayout).getChildAt(1);
        tap(tests, list, 0);
        // The first row is expected to be a plain text view holding the test title.
        assertEquals("Mock 1", ((TextView) list.getChildAt(0)).getText().toString());
        assertTrue(TestApp.preferences().getString("SELECTED_TEST_SERIES", "").contains("SSC CGL mocks"));
        // With no view model, a pull to refresh is expected to throw IllegalStateException.
        series.viewModel = null;
        assertThrows(IllegalStateException.class, () -> TestApp.refresh(series.list.refreshLayout));
    }

    @Test
    public void aTestSeriesOfTheContentsIsBoughtWithItsCoupon() throws Exception {
        // A 200 offer price with a 25 percent coupon gives 50 off, leaving 150.
        server.put("test_series", "{id:'5', title:'SSC mocks', logo:'', offerPrice:'200', courseId:'12'}");
        server.put("coupons", "{code:'MOCK25', item_id:'5', percent:'25'}");
        FolderCourseTabContentsActivity a = contents();
        tap(a, ((CourseTestSeriesFragment) tab(a, 3)).list.recyclerView, 0);
        TestSeriesActivity tests = next(a);
        tests.findViewById(R.id.buy_button).performClick();
        PaymentBinding sheet = ((TestSeriesFragment) tests.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).paymentsBinding;
        sheet.couponInput.setText("MOCK25");
        sheet.applyCoupon.performClick();
        // The wait ends when the coupon message shows; the server check runs in the background.
        TestApp.waitFor(() -> sheet.couponMessage.getText().toString().equals("Coupon MOCK25 applied: \u20b9 50 off"));
        assertEquals("\u20b9 150", sheet.priceText.getText().toString());
        sheet.payButton.performClick();
        // The payment step is expected to end unpaid with this toast, yet an order is still
        // recorded with the reduced amount 150 and the coupon code.
        TestApp.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("150 MOCK25", server.records("orders").get(0).get("amount").getAsString() + " " + server.records("orders").get(0).get("coupon").getAsString());
    }
}
