/*
 * Tests each case of a click dispatcher from the screens, rows and dialogs that use it, under
 * Robolectric and against the test server. Most of the code drives the address form. submit waits
 * out the previous Snackbar, clicks submit and returns the new Snackbar's text, so the validation
 * messages can be matched one by one. fill sets every field, the email preference, a
 * server-checked pincode and the state. The remaining tests mount adapters or holders on bare
 * views and check what each tap hands to its listener, starts or shows.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.VideoJsPlayer;
import com.appx.core.model.CaModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.ExamSpecialModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.QuizQuestionsModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.activity.BaseActivity;
import app.ui.AddressFormFragment;
import app.ui.SearchFragment;
import app.ui.clicks.ArticleAdapter;
import app.ui.clicks.DailyArticleAdapter;
import app.ui.clicks.DialogListAdapter;
import app.ui.clicks.ExamAdapter;
import app.ui.clicks.FacultyAdapter;
import app.ui.clicks.QuizSolutionAdapter;
import app.ui.clicks.StateListAdapter;
import testing.ServerTest;
import testing.TestApp;

/** ClickDispatcher's cases, each run from its host as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest extends ServerTest {
    /**
     * One course, price 499, serves both as the server record and as the parsed courseModel extra,
     * so screen and order agree on id 7.
     */
    private static final String COURSE = "{id:'7', courseName:'Physics', price:'499', mrp:'999'}";
    @Before
    public void setUp() {
        // Runs before each test so the Snackbar state kept by TestApp starts empty.
        TestApp.clearSnackbars();
    }

    private static <T extends FragmentActivity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static RecyclerView list(Activity activity, RecyclerView.Adapter<?> adapter) {
        // The list becomes the activity's whole content and is laid out at once, so getChildAt(0)
        // is the first row when this returns.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        TestApp.layout(list);
        return list;
    }

    // the address form (case 28)
    private static AddressFormFragment form(FragmentActivity a) {
        // Gives the first AddressFormFragment among the activity's fragments, or null once the
        // form is gone. The categorized-course test relies on that null.
        for (Object f : a.getSupportFragmentManager().getFragments()) if (f instanceof AddressFormFragment) return (AddressFormFragment) f;
        return null;
    }

    private static String submit(FragmentActivity a) {
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the last Snackbar has timed out
        a.findViewById(R.id.address_submit).performClick();
        // One more second lets the submit's Snackbar appear before its text is read from the decor
        // view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return TestApp.snack(a.getWindow().getDecorView());
    }

    /** The pincode typed and checked by the server, as the keyboard's action has it. */
    private void verifyPincode(FragmentActivity a) throws Exception {
        server.put("pincodes", "{pincode:'682001', city:'Kochi'}");
        ((EditText) a.findViewById(R.id.address_pin_code)).setText("682001");
        ((EditText) a.findViewById(R.id.address_pin_code)).onEditorAction(6);
        TestApp.waitFor(() -> form(a).isPincodeVerified);
    }

    private void fill(FragmentActivity a) throws Exception {
        int[] ids = {R.id.address_name, R.id.address_care_of, R.id.address_phone, R.id.address_address, R.id.address_post,
                R.id.address_city, R.id.address_landmark, R.id.address_pin_code};
        // Every listed field gets 'Kochi' except the phone, which gets a valid ten-digit number.
        // 'Kochi' is also the city the posted order later carries.
        for (int id : ids) ((EditText) a.findViewById(id)).setText(id == R.id.address_phone ? "9876543210" : "Kochi");
        TestApp.preferences().edit().putString("email", "asha@x.test").commit();
        verifyPincode(a);
        // The state is set straight on the fragment instead of through the spinner.
        form(a).selectedState = "Kerala";
    }

    @Test
    public void addressFormChecksItsFieldsInOrderThenPaysTheCourseWithItsOrder() throws Exception {
        server.put("states", "{state:'Kerala'}");
        server.put("courses", COURSE);
        CourseDetailActivity a = start(CourseDetailActivity.class, new Intent().putExtra("courseModel", new Gson().fromJson(COURSE, CourseModel.class)));
        a.findViewById(R.id.address_submit).performClick();
        // The first submit, without a verified pincode, is refused with a toast and not a
        // Snackbar, before any field is checked.
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());
        verifyPincode(a);
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Removing the active network makes submit report no connection. The saved network info is
        // put back before the field checks.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("No internet connection", submit(a));
        shadowOf(cm).setActiveNetworkInfo(online);
        // Each step holds the expected Snackbar, the field to fix and its new value, in the order
        // the form checks them. A 0 id with a null value marks the email and state checks, which
        // are fixed outside the text fields.
        Object[][] steps = {{"Please enter your name", R.id.address_name, "Asha"}, {"Please enter C/O", R.id.address_care_of, "Ravi"},
                {"Please enter a valid 10-digit mobile number", R.id.address_phone, "9876543210"},
                {"Please enter a valid 10 digit alternate phone number", R.id.address_phone2, "123"},
                {"Please enter your address", R.id.address_address, "12 Hill Road"}, {"Please enter your post office", R.id.address_post, "Edappally"},
                {"Please enter a valid email id", 0, null}, {"Please enter your city", R.id.address_city, "Kochi"},
                {"Please enter a landmark", R.id.address_landmark, "Temple"}, {"Please select your state", 0, null}};
        ((EditText) a.findViewById(R.id.address_phone2)).setText("123");
        for (Object[] step : steps) {
            assertEquals(step[0], submit(a));
            // The alternate phone is cleared rather than set: '123' is what fails its check, and
            // an empty alternate number passes.
            if (step[2] != null) ((EditText) a.findViewById((int) step[1])).setText(step[1].equals(R.id.address_phone2) ? "" : (String) step[2]);
            else if (step[0].toString().contains("email")) TestApp.preferences().edit().putString("email", "asha@x.test").commit();
            else {
                // The state spinner fills from the server's one state record and shows two
                // entries. Index 1 selects Kerala.
                android.widget.Spinner states = a.findViewById(R.id.address_state);
                TestApp.waitFor(() -> states.getCount() == 2);
                states.setSelection(1);
                ShadowLooper.idleMainLooper();
            }
        }
        AddressFormFragment f = form(a);
        submit(a);
        // Once every check passes, the address reaches the view model with state Kerala and the
        // course's payment sheet opens.
        assertEquals("Kerala", new Gson().toJsonTree(a.folderCourseViewModel.getSelectedBookUserModel()).getAsJsonObject().get("state").getAsString());
        assertEquals("Physics", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.payment_title)).getText().toString());
        // By the time the payment sheet shows, the form is being removed or is already gone.
        assertTrue(f.isRemoving() || !f.isAdded());
        ShadowDialog.getLatestDialog().findViewById(R.id.payment_pay).performClick();
        // Pay hides the content layout while the order is placed and shows it again afterwards.
        // The posted order's nested order object carries the city.
        assertEquals(View.GONE, a.paymentBinding.contentLayout.getVisibility());
        TestApp.waitFor(() -> a.paymentBinding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("Kochi", server.records("orders").get(0).getAsJsonObject("order").get("city").getAsString());
    }

    @Test
    public void bookOrderFromTheCartPaysTheCartItemsWithTheAddress() throws Exception {
        BookOrderDetailActivity a = start(BookOrderDetailActivity.class, new Intent().putExtra("fromCart", true));
        fill(a);
        submit(a);
        TestApp.waitFor(() -> !server.records("orders").isEmpty());
        // From the cart, the address is sent as a JSON string under order, hence the match on the
        // escaped city text.
        assertTrue(server.records("orders").get(0).get("order").getAsString().contains("\"city\":\"Kochi\""));
        // Started with a courseModel instead, the same submit opens a payment sheet.
        BookOrderDetailActivity b = start(BookOrderDetailActivity.class, new Intent().putExtra("courseModel", new Gson().fromJson(COURSE, CourseModel.class)));
        fill(b);
        submit(b);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.payment_pay) != null);
    }

    @Test
    public void categorizedCourseWithItsBookIsPaidOnceTheAddressIsIn() throws Exception {
        server.put("courses", COURSE);
        CategorizedCourseActivity a = start(CategorizedCourseActivity.class, new Intent());
        a.onCourseSelected(new Gson().fromJson(COURSE, CourseModel.class));
        // Choosing second_choice in the dialog opened by the course selection brings up the
        // address form first.
        ShadowDialog.getLatestDialog().findViewById(R.id.second_choice).performClick();
        ShadowLooper.idleMainLooper();
        fill(a);
        submit(a);
        assertEquals(null, form(a));
        ShadowDialog.getLatestDialog().findViewById(R.id.payment_pay).performClick();
        TestApp.waitFor(() -> server.records("orders").size() == 1);
        // After the form has closed and Pay is pressed, the single order has item_id 7 and book 1.
        assertEquals("7 1", server.records("orders").get(0).get("item_id").getAsString() + " " + server.records("orders").get(0).get("book").getAsString());
    }

    // screens
    @Test
    public void testSectionStartsTheTestOnceItsSectionsAreShown() throws Exception {
        TestSectionActivity empty = start(TestSectionActivity.class, new Intent().putExtra("testId", "9"));
        // Test 9 has no sections stored, so the action does nothing and the screen stays open.
        empty.findViewById(R.id.action).performClick();
        assertFalse(empty.isFinishing());
        server.put("test_sections", "{id:'1', title:'Maths', testId:'3'}");
        TestSectionActivity a = start(TestSectionActivity.class, new Intent().putExtra("testId", "3").putExtra("isQuizTestSeries", true));
        // canStartTest is polled until test 3's section has loaded. After that the action starts
        // the test screen, passes isQuizTestSeries on and finishes this screen.
        TestApp.waitFor(() -> a.canStartTest);
        a.findViewById(R.id.action).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isQuizTestSeries", false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void teacherScreenShowsItsDetailsAndPlayersTurnTheScreen() {
        UpTeacherDetailsActivity t = start(UpTeacherDetailsActivity.class, new Intent());
        // A click on the container shows the details layout. A click on the no-network layout
        // starts the preference category screen.
        t.findViewById(R.id.fragment_container).performClick();
        assertEquals(View.VISIBLE, t.detailsLayout.getVisibility());
        t.findViewById(R.id.no_network_layout).performClick();
        assertEquals(PreferenceCategoryActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        SettingActivity s = start(SettingActivity.class, new Intent());
        s.findViewById(R.id.list).performClick();
        // One click on the list counts a single screenshot click.
        assertEquals(1, s.screenshotClickCount);
        for (Class<? extends BaseActivity> type : List.of(VideoDoubtPlayerActivity.class, VideoJsPlayer.class)) {
            BaseActivity a = start(type, new Intent().putExtra("title", "Answer"));
            a.findViewById(R.id.list).performClick();
            // 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE and -1 is SCREEN_ORIENTATION_UNSPECIFIED,
            // so each click toggles the player between the two.
            assertEquals(6, a.getRequestedOrientation());
            a.findViewById(R.id.list).performClick();
            assertEquals(-1, a.getRequestedOrientation());
        }
    }

    @Test
    public void searchClearIconEmptiesTheSearchAndReloads() throws Exception {
        server.put("test_series", "{id:'1', title:'Maths'}");
        SearchFragment f = TestApp.show(new SearchFragment());
        TestApp.waitFor(() -> f.adapter.getItemCount() == 1);
        // Clearing an input that is already empty leaves the query empty as well.
        f.binding.clearIcon.performClick();
        assertEquals("", f.searchQuery);
        f.binding.searchInput.setText("Phy");
        // 'Phy' matches nothing, since the only series is Maths. The clear icon then empties the
        // input, hides itself and reloads the one record.
        TestApp.waitFor(() -> f.adapter.getItemCount() == 0);
        f.binding.clearIcon.performClick();
        assertEquals("", f.binding.searchInput.getText().toString());
        assertEquals(View.GONE, f.binding.clearIcon.getVisibility());
        TestApp.waitFor(() -> f.adapter.getItemCount() == 1);
    }

    // list rows and dialogs
    @Test
    public void rowsHandTheirItemToTheirListeners() throws Exception {
        Activity a = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<ExamSpecialModel> picked = new ArrayList<>();
        ExamSpecialModel exam = new Gson().fromJson("{id:'1', title:'Kerala'}", ExamSpecialModel.class);
        // StateListAdapter hands the tapped state straight to picked::add.
        list(a, new StateListAdapter(List.of(exam), picked::add)).getChildAt(0).performClick();
        ExamAdapter exams = new ExamAdapter(new RecyclerView(a));
        exams.items.add(exam);
        View play = list(a, exams).getChildAt(0).findViewById(R.id.play_button);
        // picked already holds the state row's exam. The first play click, with no itemListener
        // set, adds nothing. The second adds the exam again, so the list has two entries.
        play.performClick();
        exams.itemListener = picked::add;
        play.performClick();
        assertEquals(List.of(exam, exam), picked);
        List<CaModel> opened = new ArrayList<>();
        DailyArticleAdapter cart = new DailyArticleAdapter(a, new ArrayList<>(List.of(new Gson().fromJson("{id:'4', title:'GDP'}", CaModel.class))), "Daily", a);
        View row = list(a, cart).getChildAt(0);
        // A tap disables the row. After 2.5 seconds of main-looper time it is enabled again, and
        // the next tap reaches the listener set in between.
        row.performClick();
        assertFalse(row.isEnabled());
        cart.listener = opened::add;
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(row.isEnabled());
        row.performClick();
        // opened must equal the adapter's items, which is the single article.
        assertEquals(cart.items, opened);
    }

    @Test
    public void solutionShareCloseAndTotalTaps() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuizQuestionsModel q = new Gson().fromJson("{question:'2+2?', answer:'4'}", QuizQuestionsModel.class);
        // The row opens the full solution fragment in the container id given to the adapter.
        list(a, new QuizSolutionAdapter(a, android.R.id.content, List.of(q))).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment").isAdded());
        ArticleAdapter articles = new ArticleAdapter(List.of(new Gson().fromJson("{title:'GDP', pdfLink:'https://x.test/g.pdf'}", CaModel.class)), null);
        View title = list(a, articles).getChildAt(0).findViewById(R.id.row_title);
        title.performClick();
        // Without storage permission, the title tap requests it with code 9. Once it is granted,
        // the same tap shares the article.
        assertEquals(9, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        title.performClick();
        String text = ((Intent) shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text holds the quoted title followed by the pdf link on its own line.
        assertTrue(text, text.contains(" \"GDP\" \nhttps://x.test/g.pdf\n"));
        boolean[] viewed = {false};
        ((View) title.getParent()).findViewById(R.id.row_action).setOnClickListener(v -> viewed[0] = true);
        ((View) title.getParent()).performClick();
        // Tapping the row itself runs the click listener of its action view.
        assertTrue(viewed[0]);
        FacultyAdapter faculty = new FacultyAdapter();
        faculty.setItems(List.of(new Gson().fromJson("{name:'A. Rao', subject:'Optics'}", FacultyDataModel.class)));
        list(a, faculty).getChildAt(0).findViewById(R.id.row_title).performClick();
        assertEquals(FacultyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        DialogListAdapter choices = DialogListAdapter.show(a, "Pick", List.of("One"), c -> { });
        ((View) choices.dialog.findViewById(R.id.list).getParent()).performClick();
        // Tapping the parent of the list, and in the second dialog the parent of the title,
        // dismisses each dialog.
        assertFalse(choices.dialog.isShowing());
        DialogListAdapter more = DialogListAdapter.show(a, "Pick", List.of("One"), c -> { });
        ((View) more.dialog.findViewById(R.id.screen_title).getParent()).performClick();
        assertFalse(more.dialog.isShowing());
        boolean[] continued = {false};
        CourseModel course = new Gson().fromJson(COURSE, CourseModel.class);
        // A tap on the sheet's total view reaches the continue callback passed to show.
        app.ui.UpSellSheet.show(a, course, new android.util.ArrayMap<>(), v -> continued[0] = true).findViewById(R.id.upsell_total).performClick();
        assertTrue(continued[0]);
    }

    @Test
    public void postTextSharesThePost() throws Exception {
        server.put("feed", "{id:'1', title:'Results are out', description:'Rank list'}");
        FeedActivity feed = start(FeedActivity.class, new Intent());
        TestApp.waitFor(() -> feed.list.getAdapter() != null);
        TestApp.layout(feed.list);
        feed.list.getChildAt(0).performClick();
        TestApp.layout(feed.post);
        // Tapping the post's text shares the post through a chooser.
        feed.post.findViewById(R.id.feed_text).performClick();
        TestApp.waitFor(() -> shadowOf(feed).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(feed).getNextStartedActivity().getAction());
    }

    @Test
    public void holderRowsPressTheirButtonOrSayNotLive() {
        Activity a = Robolectric.buildActivity(BaseActivity.class).setup().get();
        int[] pressed = {0};
        for (int kind = 0; kind < 2; kind++) {
            View row = new View(a), button = new View(a);
            button.setOnClickListener(v -> pressed[0]++);
            // ReviewHolder and SliderHolder each pass a row tap on to the button's listener, so
            // the two rows count two presses.
            if (kind == 0) new app.ui.clicks.ReviewDialog.ReviewHolder(row, button);
            else new app.ui.clicks.SliderAdapter.SliderHolder(row, button);
            row.performClick();
        }
        assertEquals(2, pressed[0]);
        View live = new View(a);
        new app.ui.clicks.TestSeriesAdapter.TestSeriesHolder(new app.ui.clicks.TestSeriesAdapter(a), live);
        // A TestSeriesHolder row shows a not-live toast instead of pressing anything.
        live.performClick();
        assertEquals("This video is not live now", ShadowToast.getTextOfLatestToast());
    }
}
