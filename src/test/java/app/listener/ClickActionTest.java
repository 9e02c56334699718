/*
 * Tests each case of a click action listener from the host where a user meets it, under
 * Robolectric and against the test server. Screens are built, rows are tapped once their list has
 * loaded, and the outcome is checked: the next started intent, the latest dialog or toast, a
 * stored preference, or a record posted to the server. Shared helpers start a screen, tap a row,
 * take the next started intent and submit the phone request dialog. setUp stores the UPSELL course
 * before every test. The up-sell tests then follow one path on each host: check the item, match
 * the 2198 total, continue, and see the order the payment posts.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.*;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.FacultyDataModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.CourseCategoryFragment;
import app.ui.CourseContentsTest;
import config.AppConfig;
import app.ui.FreeClassStudyFragment;
import app.ui.GoogleDriveCategoryFragment;
import app.ui.TeacherCourseFragment;
import app.ui.clicks.DoubtAdapter;
import fragment.CategoryCoursesFragment;
import testing.ServerTest;
import testing.TestApp;

/** ClickActionListener's cases, each run from its host as the user runs it. */
@RunWith(RobolectricTestRunner.class)
public class ClickActionTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so any screen loading the courses collection already finds the
        // SSC batch course (id 101, price 1999, one up-sell item).
        server.put("courses", UPSELL);
    }

    static <T extends FragmentActivity> T start(Class<T> type, Intent intent) {
        // setClass fills in the component on the caller's intent and returns it. Callers can
        // therefore pass a bare new Intent() carrying only extras.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Taps row i of the list once it has n rows. */
    static void tap(RecyclerView list, int n, int i) throws Exception {
        // Waits for both a non-null adapter and the exact count, then forces a layout pass. Row
        // views exist only after layout, and getChildAt(i) indexes laid-out children, so i must be
        // a row that fits on screen.
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        TestApp.layout(list);
        list.getChildAt(i).performClick();
    }

    static Intent next(FragmentActivity activity, Class<?> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started intent
        // can be read only once. A null type skips the class check; the share tests use this to
        // unwrap a chooser's EXTRA_INTENT.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (type != null) assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Types the phone number into the request dialog and submits it; gives the toast. */
    static String submitPhone(Dialog dialog, String phone) {
        ((EditText) dialog.findViewById(R.id.phone)).setText(phone);
        // The latest toast is read, so a submit that shows no new toast would return the text of
        // the previous one.
        dialog.findViewById(R.id.dialog_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    // GoogleDriveCourseActivity: categories (17), a course (default case), the request for a locked one (6)
    private RecyclerView driveCourses(boolean bought) throws Exception {
        // With course 1 listed in MY_COURSES, tapping it opens its link; without the entry, the
        // same tap opens the phone request dialog instead.
        if (bought) TestApp.preferences().edit().putString("MY_COURSES", "[{id:'1'}]").commit();
        // Two records in two examCategory values give the category list two rows. Only the Maths
        // course carries a link.
        server.put("gd_courses", "{id:'1', courseName:'Algebra notes', examCategory:'Maths', subCategory:'Algebra', link:'https://drive.test/algebra'}");
        server.put("gd_courses", "{id:'2', courseName:'Optics', examCategory:'Physics', subCategory:'Light'}");
        GoogleDriveCourseActivity activity = start(GoogleDriveCourseActivity.class, new Intent());
        // Row 0 of the two is Maths, as the assertion on the opened fragment's category confirms.
        tap(((GoogleDriveCategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout)).list, 2, 0);
        // The category tap only queues a fragment transaction. Running it here lets
        // findFragmentByTag find the tabs fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        TeacherCourseFragment fragment = (TeacherCourseFragment) activity.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY");
        assertEquals("Maths", fragment.category);
        // The pager's adapter arrives after a load, so the test polls for it with one page. After
        // layout, child 0 of the pager is that page's course list.
        TestApp.waitFor(() -> fragment.viewPager.getAdapter() != null && fragment.viewPager.getAdapter().getCount() == 1);
        TestApp.layout(fragment.viewPager);
        return (RecyclerView) fragment.viewPager.getChildAt(0);
    }

    @Test
    public void driveCategoryOpensItsTabsAndABoughtUsersCourseOpensItsFolder() throws Exception {
        RecyclerView courses = driveCourses(true);
        tap(courses, 1, 0);
        // The list's context is the hosting activity, so its shadow holds the intent the tap
        // started.
        Intent view = shadowOf((FragmentActivity) courses.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://drive.test/algebra", view.getDataString());
    }

    @Test
    public void lockedDriveCourseAsksForAPhoneNumber() throws Exception {
        tap(driveCourses(false), 1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty number and a five-digit number get different toasts and both leave the dialog
        // open. Only a ten-digit number is accepted, and that closes the dialog.
        assertEquals("Please Enter your phone number to continue", submitPhone(dialog, ""));
        assertEquals("Please Enter 10 digit number", submitPhone(dialog, "98765"));
        assertTrue(dialog.isShowing());
        assertEquals("Your Request is successfully Submitted", submitPhone(dialog, "9876543210"));
        assertFalse(dialog.isShowing());
    }

    // TeacherDetailsActivity: the call-back request (11)
    @Test
    public void teacherCallBackIsRequested() {
        TeacherDetailsActivity activity = start(TeacherDetailsActivity.class, new Intent());
        activity.findViewById(R.id.request).performClick();
        // Eleven digits fail the same length check as five do above, so the accepted length is
        // exactly ten.
        assertEquals("Please Enter 10 digit number", submitPhone(activity.dialog, "12345678901"));
        assertEquals("Your Request is successfully Submitted", submitPhone(activity.dialog, "9876543210"));
        assertFalse(activity.dialog.isShowing());
    }

    // FolderLevelCoursesActivity: a category (14), then a course of it (21)
    @Test
    public void categoryShowsItsCoursesAndACourseOpens() throws Exception {
        // The category title SSC matches the examCategory of setUp's SSC batch course. That is why
        // the course list under it has one row to tap.
        server.put("course_categories", "{id:'1', title:'SSC'}");
        FolderLevelCoursesActivity activity = start(FolderLevelCoursesActivity.class, new Intent());
        tap(((CourseCategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout)).list, 1, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        CategoryCoursesFragment fragment = (CategoryCoursesFragment) activity.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2");
        assertEquals("SSC", fragment.category);
        tap(fragment.list, 1, 0);
        next(activity, FolderCourseDetailActivity.class);
        // The tapped course is stored as JSON under SELECTED_COURSE when its detail screen opens,
        // so the string contains its name.
        assertTrue(TestApp.preferences().getString("SELECTED_COURSE", "").contains("SSC batch"));
    }

    // FolderCourseExploreActivity: a folder of the chosen course's category (25)
    @Test
    public void exploredFolderOpens() throws Exception {
        TestApp.preferences().edit().putBoolean("new_ui", true).commit();
        FolderCourseExploreActivity activity = CourseContentsTest.fromHome(server, "{id:'9', courseName:'SSC', examCategory:'SSC'}");
        // Tapping row 0 of the two opens the detail screen and again leaves setUp's SSC batch
        // course stored under SELECTED_COURSE.
        tap(activity.list, 2, 0);
        next(activity, FolderCourseDetailActivity.class);
        assertTrue(TestApp.preferences().getString("SELECTED_COURSE", "").contains("SSC batch"));
    }

    // CategorizedCourseActivity's CourseAdapter row (24)
    @Test
    public void courseRowOffersTheCourse() throws Exception {
        CategorizedCourseActivity activity = start(CategorizedCourseActivity.class, new Intent());
        // No record is stored in this test, so the single row is setUp's course. Its tap shows a
        // dialog rather than starting a screen.
        tap(activity.courseList, 1, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // CounsellingActivity's ContentHolder row (16)
    @Test
    public void counsellingSessionOpensItsPage() throws Exception {
        server.put("counselling", "{id:'1', title:'Choosing your exam', cLink:'https://c.test/choose'}");
        CounsellingActivity activity = start(CounsellingActivity.class, new Intent());
        tap(activity.list, 1, 0);
        // The record's cLink is handed to the web view screen as its url extra.
        assertEquals("https://c.test/choose", next(activity, CounsellingWebViewActivity.class).getStringExtra("url"));
    }

    // FreeClassActivity's ClassStudyAdapter row (28)
    @Test
    public void freeClassSubjectOpensItsTopics() throws Exception {
        server.put("free_class_study", "{examId:'1', subjectid:'11', subjectName:'Reasoning'}");
        // The examid extra goes in at the start and comes back out on the topics intent, together
        // with the tapped subject's subjectid.
        FreeClassActivity activity = start(FreeClassActivity.class, new Intent().putExtra("examid", "1"));
        tap((RecyclerView) ((FreeClassStudyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding.recyclerView, 1, 0);
        Intent topics = next(activity, FreeCourseTopicActivity.class);
        assertEquals("1", topics.getStringExtra("examid"));
        assertEquals("11", topics.getStringExtra("subjectid"));
    }

    // YoutubeClassActivity2's sheet of recorded classes (27)
    @Test
    public void recordedClassPlaysAndTheSheetCloses() throws Exception {
        server.put("youtube_classes", "{file_link:'abc123', title:'Percentages', chatStatus:'1'}");
        YoutubeClassActivity2 activity = start(YoutubeClassActivity2.class, new Intent());
        activity.recordedButton.performClick();
        // The sheet field is set only after the button's click has been handled, so the test polls
        // until it is non-null.
        TestApp.waitFor(() -> activity.sheet != null);
        tap(activity.sheet.findViewById(R.id.list), 1, 0);
        Intent play = next(activity, YoutubePlayer2Activity.class);
        assertEquals("abc123", play.getStringExtra("videoId"));
        assertEquals("Percentages", play.getStringExtra("title"));
        assertEquals("1", play.getStringExtra("chat_status"));
        // With a default of true, this check fails if the extra is missing, so it proves
        // is_notification is sent as false.
        assertFalse(play.getBooleanExtra("is_notification", true));
        assertFalse(activity.sheet.isShowing());
    }

    // SyllabusActivity's ChapterAdapter row (15)
    @Test
    public void chapterShowsItsPdf() throws Exception {
        server.put("chapters", "{id:'1', title:'Number system', pdfLink:'https://s.test/numbers.pdf'}");
        SyllabusActivity activity = start(SyllabusActivity.class, new Intent());
        tap(activity.list, 1, 0);
        assertEquals("https://s.test/numbers.pdf", next(activity, PdfViewerActivity.class).getStringExtra("url"));
    }

    // StreamingActivity's fullscreen mini-screen button (10)
    @Test
    public void fullscreenMiniScreenLeavesFullscreenForPictureInPicture() {
        StreamingActivity activity = start(StreamingActivity.class, new Intent());
        // Fullscreen is entered first because the mini-screen button acts from that state. The
        // button must turn the orientation back to portrait, clear the fullscreen flag and then
        // enter picture-in-picture.
        activity.findViewById(R.id.fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        activity.fullscreenMiniScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFullscreen);
        assertTrue(activity.isInPictureInPictureMode());
    }

    // FeedActivity: a post's row (22) and its card's share button (23)
    private Intent share(String image) throws Exception {
        // The image value is spliced into the record, so callers choose between a gif URL and a
        // local PNG path.
        server.put("feed", "{id:'1', title:'Results are out', description:'<b>Rank</b> list', imageUrl:'" + image + "'}");
        FeedActivity activity = start(FeedActivity.class, new Intent());
        tap(activity.list, 1, 0);
        TestApp.layout(activity.post);
        // The description's HTML is rendered as text: '<b>Rank</b> list' shows as 'Rank list' on
        // the line under the title.
        assertEquals("Results are out\nRank list", ((TextView) activity.post.findViewById(R.id.feed_text)).getText().toString());
        activity.post.findViewById(R.id.share_button).performClick();
        // The chooser starts asynchronously, after the picture is prepared, so the test polls with
        // peek, which leaves the intent queued for next.
        TestApp.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = next(activity, null).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text differs from the shown text: it adds a header line, a space after the
        // title and a blank line before the description.
        assertEquals("A post from Sample Study Hub\nResults are out \n\nRank list\n", send.getStringExtra(Intent.EXTRA_TEXT));
        return send;
    }

    @Test
    public void feedPostIsSharedWithTheLogoWhenItsPictureIsAGif() throws Exception {
        Intent send = share("https://f.test/a.gif");
        // A gif is not shared as it is. The stream decodes to an image 48 pixels wide, the logo,
        // and not the post's picture.
        assertEquals("image/*", send.getType());
        assertEquals(48, BitmapFactory.decodeFile(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).getWidth());
    }

    @Test
    public void feedPostIsSharedWithItsPicture() throws Exception {
        // A real 20 by 10 PNG is written to a temp file, so the shared stream can be told apart by
        // its width of 20.
        File picture = File.createTempFile("post", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent send = share(picture.getPath());
        assertEquals(20, BitmapFactory.decodeFile(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).getWidth());
    }

    // The up-sell sheets of the course screens (0, 1, 2, 3, 4, 5, 7, 9): continue saves the chosen items and orders the course
    // (CourseInstallmentActivity) or shows its payment sheet, whose Pay orders it with them
    static final String UPSELL = "{id:'101', courseName:'SSC batch', price:'1999', examCategory:'SSC', upSellModelList:[{id:'u1', title:'Notes', discountPrice:'199'}]}";

    private void continueUpSell() throws Exception {
        // Hosts that go from the up-sell sheet to a payment sheet are checked in two steps: the
        // sheet, then the pay.
        continueUpSell(null);
        pay();
    }

    private void pay() throws Exception {
        // The payment price is the course's 1999 plus the checked item's discountPrice of 199, so
        // 2198, the same as the up-sell total.
        assertEquals("\u20b9 2198", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.payment_price)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.payment_pay).performClick();
        // The order is posted asynchronously, so the test polls the orders collection. The joined
        // fields read '101 u1 2198': the course id, the chosen up-sell id and the amount.
        TestApp.waitFor(() -> !server.records("orders").isEmpty());
        JsonObject order = server.records("orders").get(0);
        assertEquals("101 u1 2198", order.get("item_id").getAsString() + " " + order.get("upsell").getAsString() + " " + order.get("amount").getAsString());
    }

    /** Checks the up-sell item and continues; gives the record that the order made. */
    private JsonObject continueUpSell(String orders) throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView items = sheet.findViewById(R.id.upsell_recycler);
        // Layout is forced so the item row exists. Checking row 0 selects u1, the sheet's only
        // item.
        TestApp.layout(items);
        ((CheckBox) items.getChildAt(0).findViewById(R.id.row_check)).setChecked(true);
        // The total updates when the box is checked: 1999 + 199 = 2198.
        assertEquals("Total Price : \u20b9 2198", ((TextView) sheet.findViewById(R.id.upsell_total)).getText().toString());
        sheet.findViewById(R.id.upsell_continue).performClick();
        assertFalse(sheet.isShowing());
        // Continue saves the chosen items as a JSON map from item id to discount price.
        assertEquals("{\"u1\":\"199\"}", TestApp.preferences().getString("COURSE_UPSELL_ITEMS", null));
        // With no collection named, the caller goes on to its own payment step, and there is no
        // record to return.
        if (orders == null) return null;
        TestApp.waitFor(() -> !server.records(orders).isEmpty());
        return server.records(orders).get(0);
    }

    private static CourseModel upSellCourse() {
        // Parses the same JSON that setUp stores, so a host given this model and a host loading
        // courses show the same course.
        return new Gson().fromJson(UPSELL, CourseModel.class);
    }

    @Test
    public void courseScreenUpSell() throws Exception {
        // showUpSell is called directly on each host with the parsed course, so only the sheet and
        // the payment are exercised.
        start(CourseActivity.class, new Intent()).showUpSell(upSellCourse());
        continueUpSell();
    }

    @Test
    public void mainScreenUpSell() throws Exception {
        start(MainActivity.class, new Intent()).showUpSell(upSellCourse());
        continueUpSell();
    }

    @Test
    public void exampurCourseRowOffersItsUpSell() throws Exception {
        server.records("courses").clear();
        server.put("courses", UPSELL);
        tap(start(ExampurStyleCourseActivity.class, new Intent()).list, 1, 0);
        continueUpSell();
    }

    @Test
    public void installmentUpSell() throws Exception {
        // The installment screen reads its course from COURSE_INSTALLMENT_MODEL, so the course is
        // stored before the screen starts. Its order goes straight to the orders collection with
        // course_id 101.
        TestApp.preferences().edit().putString("COURSE_INSTALLMENT_MODEL", UPSELL).commit();
        start(CourseInstallmentActivity.class, new Intent()).findViewById(R.id.buy_now_button).performClick();
        assertEquals("101", continueUpSell("orders").get("course_id").getAsString());
    }

    @Test
    public void folderCourseUpSellComesBeforeTheBookSheetAndTheSheetShowsWhatTheOrderCharges() throws Exception {
        // The FLAT250 coupon takes 250 off the 2198 total. The payment sheet should then show
        // 1948, and the posted order should charge 1948.
        server.put("coupons", "{code:'FLAT250', flat:'250'}");
        ((FolderCourseDetailActivity) CourseContentsTest.fromHome(server, UPSELL)).findViewById(R.id.buy).performClick();
        continueUpSell(null);
        // The dialog that follows the up-sell sheet offers choices; first_choice leads on to the
        // payment sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.first_choice).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.payment_coupon_input)).setText("FLAT250");
        sheet.findViewById(R.id.payment_apply_coupon).performClick();
        TextView price = sheet.findViewById(R.id.payment_price);
        // The coupon is checked against the server, so the price is polled until it reads 1948.
        TestApp.waitFor(() -> price.getText().toString().equals("\u20b9 1948"));
        sheet.findViewById(R.id.payment_pay).performClick();
        TestApp.waitFor(() -> !server.records("orders").isEmpty());
        assertEquals("1948", server.records("orders").get(0).get("amount").getAsString());
    }

    private void buyById(Class<? extends FragmentActivity> type) throws Exception {
        // The collection is reset to the single course so the screen finds 101 through its id
        // extra.
        server.records("courses").clear();
        server.put("courses", UPSELL);
        FragmentActivity activity = start(type, new Intent().putExtra("id", "101"));
        // The sheet title fills in only once the course has loaded, so buy is pressed after that.
        TestApp.waitFor(() -> ((TextView) activity.findViewById(R.id.buy_sheet_title)).length() > 0);
        activity.findViewById(R.id.buy_now_button).performClick();
        continueUpSell();
    }

    @Test
    public void folderNewCourseUpSell() throws Exception {
        buyById(FolderNewCourseDetailActivity.class);
    }

    @Test
    public void sliderCourseUpSellPaysTheCourse() throws Exception {
        start(SliderCourseActivity.class, new Intent().putExtra("courseModel", upSellCourse())).findViewById(R.id.action).performClick();
        continueUpSell();
    }

    // The course detail's FacultyViewHolder card (20)
    @Test
    public void teacherCardShowsTheTeacher() throws Exception {
        // SELECTED_COURSE names course 7. The explore screen then loads that course and the
        // faculty record with a matching course_id.
        TestApp.preferences().edit().putString("SELECTED_COURSE", "{id:'7'}").commit();
        server.put("courses", "{id:'7', courseName:'Physics', price:'499'}");
        server.put("faculties", "{course_id:'7', name:'A. Rao', subject:'Optics'}");
        CourseExploreActivity activity = start(CourseExploreActivity.class, new Intent());
        tap(activity.findViewById(R.id.faculty_recycler), 1, 0);
        // The teacher is passed whole as a Serializable extra, so name and subject arrive intact.
        FacultyDataModel faculty = (FacultyDataModel) next(activity, FacultyActivity.class).getSerializableExtra("faculty");
        assertEquals("A. Rao Optics", faculty.getName() + " " + faculty.getSubject());
    }

    @Test
    public void fitAppUpSellPaysTheCourseWithItsItems() throws Exception {
        start(FitAppSliderCourseActivity.class, new Intent()).showUpSell(upSellCourse());
        continueUpSell();
    }

    // NewCartActivity's checkout sheet (8)
    private NewCartActivity checkout(String item) throws Exception {
        server.put("cart", item);
        NewCartActivity activity = start(NewCartActivity.class, new Intent());
        // itemsText fills in once the cart has loaded, so checkout is pressed only after the items
        // show.
        TestApp.waitFor(() -> activity.itemsText.length() > 0);
        activity.findViewById(R.id.checkout).performClick();
        // Proceed on the bottom dialog closes it and routes by the item's type.
        activity.bottomDialog.findViewById(R.id.proceed).performClick();
        assertFalse(activity.bottomDialog.isShowing());
        return activity;
    }

    @Test
    public void cartWithAStoreItemGoesToTheAddressForm() throws Exception {
        NewCartActivity activity = checkout("{id:'5', type:'Store', title:'Notes book', price:'300', bookFlag:0}");
        // A Store item opens the address form with fromCart true and finishes the cart screen.
        assertTrue(next(activity, BookOrderDetailActivity.class).getBooleanExtra("fromCart", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cartOfCoursesIsOrdered() throws Exception {
        checkout("{id:'101', type:'Course', title:'SSC batch', price:'1999', bookFlag:0}");
        // The test waits for the 'Payment not completed' toast and then reads the cart order. Its
        // items field is 1 for the one course.
        TestApp.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.records("cart_orders").get(0).get("items").getAsInt());
    }

    // MockTestPDFActivity's CourseTestSeriesAdapter row (18): a link to the series, or its title without links
    private String shareSeries(boolean links) throws Exception {
        // AppConfig.dynamicLinks is a static switch, so the value set here holds for whatever runs
        // next in the same process.
        AppConfig.dynamicLinks = links;
        MockTestPDFActivity activity = start(MockTestPDFActivity.class, new Intent());
        tap(activity.list, 1, 0);
        return ((Intent) next(activity, null).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void testSeriesIsSharedAsALinkOrByItsTitle() throws Exception {
        server.put("course_test_series", "{id:'41', title:'SSC mocks'}");
        // With links on, the shared text holds the server's share URL for series 41. With links
        // off, it is just the title.
        assertTrue(shareSeries(true).contains(server.url() + "share?id=41"));
        assertEquals("SSC mocks", shareSeries(false));
        // Puts the static switch back to true so later tests see it unchanged.
        AppConfig.dynamicLinks = true;
    }

    // DoubtAdapter's row (19); its screen (CustomDoubtsFragment) is not in the build yet
    @Test
    public void doubtRowTellsItsListener() throws Exception {
        List<DoubtListDataModel> tapped = new ArrayList<>();
        DoubtListDataModel doubt = new Gson().fromJson("{id:'3', question:'Why is the sky blue?'}", DoubtListDataModel.class);
        FreeCourseTopicActivity activity = start(FreeCourseTopicActivity.class, new Intent());
        // The adapter is mounted in a bare RecyclerView set as the activity's content. Only the
        // row click and its listener are exercised, and the other two callbacks stay empty.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new DoubtAdapter(new ArrayList<>(List.of(doubt)), new DoubtAdapter.DoubtListener() {
            public void onDoubtClicked(DoubtListDataModel d) {
                tapped.add(d);
            }

            public void onRecordClicked(AllRecordModel record) {
            }

            public void onDeleteDoubt(String id) {
            }
        }, new ArrayList<>()));
        activity.setContentView(list);
        tap(list, 1, 0);
        // The listener must have received exactly one doubt, equal to the one given to the
        // adapter.
        assertEquals(List.of(doubt), tapped);
    }

    // TestActivity's Back: the sheet's button ends the test (12)
    @Test
    public void backAsksBeforeTheTestEnds() throws Exception {
        TestActivity activity = start(TestActivity.class, new Intent().putExtra("testId", "t1"));
        // Back is pressed only after the loading dialog has closed.
        TestApp.waitFor(() -> !activity.loadingDialog.isShowing());
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Back alone does not end the test: the sheet appears first, and only its submit finishes
        // the activity.
        assertFalse(activity.isFinishing());
        sheet.findViewById(R.id.dialog_submit).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(activity.isFinishing());
    }
}
