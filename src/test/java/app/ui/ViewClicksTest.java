/*
 * Starts real host activities under Robolectric, taps their views and checks what follows:
 * navigation, preference changes, started intents, toasts, dialogs and records posted to the test
 * server. The helpers start an activity through its full lifecycle (start), get the fragment in
 * fragment_container (shown), find a view by its text (withText) and read the next started
 * activity (next). Test series selections are set on a new TestSeriesViewModel and then read by
 * screens started afterwards, so they must be set before the host starts. The form tests check the
 * toast of the first failing field and that nothing reaches the server.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.appx.core.activity.BuyTestSeriesActivity;
import com.appx.core.activity.ClockSyncActivity;
import com.appx.core.activity.DashboardActivity;
import com.appx.core.activity.DeveloperAccessActivity;
import com.appx.core.activity.LanguageActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.OtpActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SearchSharesActivity;
import com.appx.core.activity.ServerTimeActivity;
import com.appx.core.activity.StatsActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.fragment.MarketFragmentFinance;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.youtube.YTubePlayerView;
import com.devlomi.record_view.OnRecordListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.topics.TopicDialogHolder;
import stats.StatsFragment;
import testing.ServerTest;
import testing.TestApp;
import ui.binding.FragmentCustomDoubtsBinding;

/** ViewClickDispatcher's cases, each run from its host as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class ViewClicksTest extends ServerTest {
    /**
     * setup() drives the activity through create, start and resume, so its fragments and views
     * exist on return.
     */
    private static <T extends FragmentActivity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Same as above, but with an intent so tests can pass extras such as a test id.
     */
    private static <T extends FragmentActivity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Reading the next started intent consumes it, so consecutive calls see later launches.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listNavigatesToContentWhoseTapHasNoHandler() {
        DeveloperAccessActivity activity = start(DeveloperAccessActivity.class);
        // In a nav host the primary navigation fragment of its child manager shows the current
        // destination, so this is the list row's view.
        View row = shown(activity).getChildFragmentManager().getPrimaryNavigationFragment().getView();
        row.performClick();
        // Navigation runs on the main looper and has to be idled before the destination changes.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.content_fragment, ((NavHostFragment) shown(activity)).getNavController().getCurrentDestination().getId());
        View content = shown(activity).getChildFragmentManager().getPrimaryNavigationFragment().getView();
        assertEquals("Coming soon", ((TextView) content).getText().toString());
        // The content screen sets no tap handler, and the test expects a tap on it to throw.
        assertThrows(NullPointerException.class, content::performClick);
    }

    @Test
    public void languageSwitchesAndRestartsTheScreen() {
        LanguageActivity activity = start(LanguageActivity.class);
        // The first tap switches to Hindi, saves it and finishes the screen, which relaunches
        // itself to apply the language.
        withText(shown(activity).getView(), "tap to switch").performClick();
        assertEquals("hi", TestApp.preferences().getString("language", null));
        assertTrue(activity.isFinishing());
        assertEquals(LanguageActivity.class.getName(), next(activity));
        start(LanguageActivity.class);
        // A second tap switches back to English, so the control toggles between the two.
        withText(shown(activity).getView(), "tap to switch").performClick();
        assertEquals("en", TestApp.preferences().getString("language", null));
    }

    @Test
    public void dashboardSearchOpensFolderSearch() {
        DashboardActivity activity = start(DashboardActivity.class);
        // The dashboard fragment's root view is the search bar; its tap opens search restricted to
        // folders and names the calling screen.
        shown(activity).getView().performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("showOnlyFolder", false));
        assertEquals("Dashboard", intent.getStringExtra("ScreenName"));
    }

    @Test
    public void marketsSearchOpensShareSearch() {
        MainActivity activity = start(MainActivity.class);
        MarketFragmentFinance markets = new MarketFragmentFinance();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, markets).commitNow();
        withText(markets.getView(), "Search shares").performClick();
        assertEquals(SearchSharesActivity.class.getName(), next(activity));
        // For a fragment never attached to an activity, the test expects the dispatcher's case 3
        // to throw rather than start the search.
        assertThrows(RuntimeException.class, () -> new ViewClickDispatcher(new MarketFragmentFinance(), 3).onClick(null));
    }

    /**
     * Opens a fresh OTP screen, fills name and phone, and presses continue; each call starts a new
     * activity.
     */
    private OtpFragment otp(String name, String phone) {
        OtpFragment fragment = (OtpFragment) shown(start(OtpActivity.class));
        fragment.binding.nameInput.setText(name);
        fragment.binding.phoneInput.setText(phone);
        fragment.getView().findViewById(R.id.continue_button).performClick();
        return fragment;
    }

    @Test
    public void otpIsAskedForAnotherNumberAndSkippedForTheSessionsOwn() throws Exception {
        // Surrounding spaces are trimmed, and because the phone differs from any saved one an OTP
        // is requested for it.
        otp("Asha", " +91-9876543210 ");
        TestApp.waitFor(() -> "OTP sent".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("+91-9876543210", server.records("otps").get(0).get("phone").getAsString());
        // When the typed number matches the saved phone, no OTP is sent; the screen finishes and
        // stores the trimmed name.
        TestApp.preferences().edit().putString("phone", "9876543210").commit();
        OtpFragment fragment = otp(" Asha Verma ", "9876543210");
        assertTrue(fragment.requireActivity().isFinishing());
        assertEquals("Asha Verma", TestApp.preferences().getString("name", null));
    }

    @Test
    public void otpErrorBranches() {
        // A blank name fails first; a ten-digit number starting with 5 fails the mobile check.
        otp(" ", "9876543210");
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        otp("Asha", "5876543210");
        assertEquals("Please enter a valid 10-digit mobile number", ShadowToast.getTextOfLatestToast());
        OtpFragment fragment = (OtpFragment) shown(start(OtpActivity.class));
        // With no active network, continue shows a no-connection alert and nothing is posted.
        shadowOf(fragment.requireActivity().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        fragment.getView().findViewById(R.id.continue_button).performClick();
        assertEquals("No Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(server.records("otps").isEmpty());
    }

    /**
     * The test screen loads test t1 behind a loading dialog; waiting for it to close ensures
     * loading has finished.
     */
    private TestActivity test() throws Exception {
        TestActivity activity = start(TestActivity.class, new Intent().putExtra("testId", "t1"));
        TestApp.waitFor(() -> !activity.loadingDialog.isShowing());
        return activity;
    }

    @Test
    public void nextShowsTheNextQuestionWithItsSolutionAndStopsAtTheLast() throws Exception {
        server.put("test_questions", "{testId:'t1', id:'q1', question:'2+2?'}");
        server.put("test_questions", "{testId:'t1', id:'q2', question:'3+3?'}");
        server.put("test_solutions", "{testId:'t1', questionId:'q2', solution:'6'}");
        TestActivity activity = test();
        NestedScrollFragment fragment = (NestedScrollFragment) activity.getSupportFragmentManager().findFragmentById(R.id.test_questions);
        TestApp.waitFor(() -> fragment.currentQuestion != null);
        // Scrolling first shows that next returns the view to the top.
        fragment.binding.scrollView.scrollTo(0, 50);
        View nextButton = fragment.binding.scrollView.findViewById(R.id.next);
        nextButton.performClick();
        // Questions are numbered from 1, and the solution is matched to the question by its id.
        assertEquals("2. 3+3?", ((TextView) fragment.question.second).getText().toString());
        assertEquals("6", fragment.currentSolution.getSolution());
        assertEquals(0, fragment.binding.scrollView.getScrollY());
        // Next at the last question keeps the index at 1 instead of moving past the end.
        nextButton.performClick();
        assertEquals(1, fragment.currentIndex);
    }

    @Test
    public void retryLoadsTheSectionsAgain() throws Exception {
        // With no sections stored the load fails and the retry button shows.
        TestActivity activity = test();
        Button retry = activity.findViewById(R.id.retry_button);
        assertEquals(View.VISIBLE, retry.getVisibility());
        server.put("test_sections", "{testId:'t1', title:'Reasoning'}");
        retry.performClick();
        // The loading dialog reappears at once on retry; once sections arrive the button hides
        // again.
        assertTrue(activity.loadingDialog.isShowing());
        TestApp.waitFor(() -> !activity.loadingDialog.isShowing());
        assertEquals("Reasoning", ((TextView) activity.findViewById(R.id.sections_text)).getText().toString());
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void topicDialogCloses() {
        TopicDialogHolder holder = new TopicDialogHolder(start(SearchActivity.class), "Polity");
        holder.show();
        // The dialog's views live in its window's decor view, not in the activity.
        withText(holder.dialog.getWindow().getDecorView(), "Close").performClick();
        assertFalse(holder.dialog.isShowing());
    }

    @Test
    public void adminMessageTextTapIsARowTap() {
        // The holder is built around a plain FrameLayout; any started activity serves only as a
        // context.
        AdminChatIncomingMessageViewHolder holder = new AdminChatIncomingMessageViewHolder(new FrameLayout(start(SearchActivity.class)));
        List<AUUIChatModel> tapped = new ArrayList<>();
        AUUIChatModel message = new AUUIChatModel("Hello", "text", "");
        // The same listener handles row taps, so a tap on the message text must deliver the bound
        // model to it.
        holder.bind(message, (view, m) -> tapped.add(m));
        holder.messageText.performClick();
        assertEquals(message, tapped.get(0));
    }

    @Test
    public void rewindTapShowsTheOverlayFor400Ms() {
        SearchActivity activity = start(SearchActivity.class);
        YTubePlayerView player = new YTubePlayerView(activity);
        activity.setContentView(player);
        // A rewind tap shows the overlay with a minus indicator, and a delayed task hides it.
        player.rewindArea.performClick();
        assertEquals(View.VISIBLE, player.overlayView.getVisibility());
        assertEquals("-", player.indicatorView.getText().toString());
        // Advancing the main looper clock by exactly 400 ms runs the hiding task.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, player.overlayView.getVisibility());
    }

    @Test
    public void recordCancelEndsTheRecord() {
        SearchActivity activity = start(SearchActivity.class);
        RecordView recordView = new RecordView(activity, null);
        RecordButton button = new RecordButton(activity, null);
        button.setRecordView(recordView);
        recordView.setTimeLimit(60000);
        List<String> events = new ArrayList<>();
        recordView.setOnRecordListener(new OnRecordListener() {
            public void onStart() { events.add("start"); }
            public void onCancel() { events.add("cancel"); }
            public void onFinish(long time, boolean limit) { events.add("finish"); }
            public void onLessThanSecond() { }
        });
        long now = SystemClock.uptimeMillis();
        // Touching down on the record button starts recording and sends the start event.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        recordView.cancelButton.performClick();
        // Two minutes is past the 60 s limit, so a record still running would have finished; the
        // events show only start and cancel.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertEquals(List.of("start", "cancel"), events);
        assertTrue(recordView.isSwiped);
        assertFalse(recordView.animationHelper.startRecorded);
        assertEquals(View.GONE, recordView.cancelButton.getVisibility());
    }

    @Test
    public void refreshLoadsTodaysStats() throws Exception {
        StatsFragment fragment = (StatsFragment) shown(start(StatsActivity.class));
        // With no stats stored, the fragment shows its empty text once loading ends.
        TestApp.waitFor(() -> fragment.emptyText.getVisibility() == View.VISIBLE);
        // The stats row is keyed by today's date in the fragment's own format, so the refresh
        // finds it.
        server.put("stats", "{date:'" + StatsFragment.DATE_FORMAT.format(new Date()) + "', label:'Tests taken', value:'3'}");
        withText(fragment.getView(), "Refresh").performClick();
        // The empty text is hidden as soon as refresh is tapped, before the response arrives.
        assertEquals(View.GONE, fragment.emptyText.getVisibility());
        TestApp.waitFor(() -> "Tests taken: 3".equals(fragment.statsText.getText().toString()));
        assertEquals(View.GONE, fragment.emptyText.getVisibility());
    }

    /**
     * findViewsWithText matches views whose text contains the given text, ignoring case; get(0)
     * throws when nothing matches, so the helper also asserts presence.
     */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Share starts a chooser; the shared text is in the intent the chooser wraps.
     */
    private static String shared(FragmentActivity activity) {
        withText(shown(activity).getView(), "Share").performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void testSeriesShareNamesItsKind() {
        TestSeriesViewModel viewModel = new TestSeriesViewModel();
        // A title containing PREVIOUS gets the previous-year-paper wording; other titles get the
        // test series wording.
        viewModel.setSelectedTestSeries(new Gson().fromJson("{id:'s1', title:'SSC PREVIOUS papers'}", TestSeriesModel.class));
        assertEquals("Practise with \"SSC PREVIOUS papers\" a previous year paper from Bright Path Learning.\nDownload the app from the Play Store.",
                shared(start(BuyTestSeriesActivity.class)));
        viewModel.setSelectedTestSeries(new Gson().fromJson("{id:'s2', title:'Bank mocks'}", TestSeriesModel.class));
        assertTrue(shared(start(BuyTestSeriesActivity.class)).contains("\"Bank mocks\" a test series from Bright Path Learning."));
        // With no series selected, the test expects the share tap to throw.
        viewModel.setSelectedTestSeries(null);
        BuyTestSeriesActivity activity = start(BuyTestSeriesActivity.class);
        assertThrows(RuntimeException.class, () -> withText(shown(activity).getView(), "Share").performClick());
    }

    @Test
    public void quizShareNamesTheQuiz() {
        // Quiz selections are separate from test series selections and produce the quiz wording.
        new TestSeriesViewModel().setSelectedQuizTestSeries(new Gson().fromJson("{id:'q1', title:'Daily GK'}", QuizTestSeriesDataModel.class));
        assertEquals("Practise with \"Daily GK\" a quiz on the app.\nDownload the app from the Play Store.", shared(start(ServerTimeActivity.class)));
        new TestSeriesViewModel().setSelectedQuizTestSeries(null);
        ServerTimeActivity activity = start(ServerTimeActivity.class);
        assertThrows(RuntimeException.class, () -> withText(shown(activity).getView(), "Share").performClick());
    }

    private FragmentCustomDoubtsBinding form() {
        return form(true);
    }

    private FragmentCustomDoubtsBinding form(boolean option) {
        // The form screen reads the selected offline series when it starts, so it is set first.
        new TestSeriesViewModel().setOfflineTestSeries(new Gson().fromJson("{id:'s9', title:'Offline mock', offlineTest:'1'}", TestSeriesModel.class));
        FragmentCustomDoubtsBinding b = ((DobFragment) shown(start(OfflineTestFormActivity.class))).binding;
        // Values are in the same order as the inputs below; the mobile has spaces to check that it
        // is trimmed.
        String[][] values = {{"Asha Verma", " 9876543210 ", "9876543210", "asha@example.com", "Ravi Verma", "01/02/2000", "SSC", "Hindi", "English", "Pune", "12 MG Road", "Pune"}};
        EditText[] inputs = {b.nameInput, b.mobileInput, b.confirmMobileInput, b.emailInput, b.careOfInput, b.dobInput, b.examInput, b.language1Input, b.language2Input, b.cityInput, b.addressInput, b.districtInput};
        for (int i = 0; i < inputs.length; i++) inputs[i].setText(values[0][i]);
        b.tehsilInput.setText("Haveli");
        // Passing false leaves no option chosen, to reach the option check.
        if (option) ((RadioGroup) b.optionGroup).check(R.id.option_new);
        return b;
    }

    /**
     * Validation failures toast at once, so the latest toast is read straight after the click.
     */
    private static String submit(FragmentCustomDoubtsBinding b) {
        b.submitButton.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void offlineFormIsPostedOnceComplete() throws Exception {
        FragmentCustomDoubtsBinding b = form();
        b.submitButton.performClick();
        TestApp.waitFor(() -> "Form submitted".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject posted = server.records("offline_test_forms").get(0);
        // The posted form names the offline series set in form(), and the mobile is sent trimmed.
        assertEquals("s9", posted.get("testSeriesId").getAsString());
        assertEquals("9876543210", posted.get("mobile").getAsString());
        assertEquals("Haveli", posted.get("tehsil").getAsString());
    }

    @Test
    public void offlineFormChecksEachField() {
        // Messages follow the order of the inputs in the loop, so blanking the i-th field with
        // others valid shows the order of the checks.
        String[] messages = {"Invalid Name", "Invalid Mobile Number", "Mobile number doesn't match", "Invalid Email", "Invalid CareOf",
                "Invalid Date of Birth", "Invalid Exam", "Invalid Language 1", "Invalid Language 2", "Invalid Exam Center City", "Invalid Address"};
        for (int i = 0; i < messages.length; i++) {
            FragmentCustomDoubtsBinding b = form();
            EditText[] inputs = {b.nameInput, b.mobileInput, b.confirmMobileInput, b.emailInput, b.careOfInput, b.dobInput, b.examInput, b.language1Input, b.language2Input, b.cityInput, b.addressInput};
            // The mobile gets a three-digit value instead of a blank.
            inputs[i].setText(i == 1 ? "123" : " ");
            assertEquals(messages[i], submit(b));
        }
        FragmentCustomDoubtsBinding b = form();
        // Both numbers are valid but differ, which fails the match check.
        b.confirmMobileInput.setText("9876543211");
        assertEquals("Mobile number doesn't match", submit(b));
        b = form();
        // With only tehsil empty the tehsil message shows; after district is also emptied the
        // district message wins, so district is checked before tehsil.
        b.tehsilInput.setText("");
        assertEquals("Invalid Tehsil", submit(b));
        b.districtInput.setText("");
        assertEquals("Invalid District", submit(b));
        b = form();
        ((RadioGroup) b.optionGroup).check(R.id.option_enrolled);
        assertEquals("Enrolled Data is missing", submit(b));
        assertEquals("Invalid Option", submit(form(false)));
        assertTrue(server.records("offline_test_forms").isEmpty());
    }

    /**
     * The extra text adds fields inside the series JSON before its closing brace.
     */
    private TestSeriesBuyFragment series(Class<? extends FragmentActivity> host, String extra) {
        new TestSeriesViewModel().setSelectedTestSeries(new Gson().fromJson("{id:'s1', title:'Bank mocks', logo:'l.png', offerPrice:'499'" + extra + "}", TestSeriesModel.class));
        return (TestSeriesBuyFragment) shown(start(host));
    }

    @Test
    public void buyNowOpensTheUnpaidPaymentSheetOrTheOfflineForm() throws Exception {
        server.put("test_series", "{id:'s1', offerPrice:'499'}");
        // Both hosts show the same buy fragment, so each runs the same flow.
        for (Class<? extends FragmentActivity> host : List.of(TestSeriesActivity.class, ClockSyncActivity.class)) {
            TestSeriesBuyFragment fragment = series(host, "");
            fragment.getView().findViewById(R.id.buy_button).performClick();
            // The fragment's frame hides while the payment sheet is open and shows again once the
            // server answers unpaid.
            assertEquals(View.GONE, fragment.binding.frameLayout.getVisibility());
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertEquals("Bank mocks", ((TextView) sheet.findViewById(R.id.payment_title)).getText().toString());
            sheet.findViewById(R.id.payment_pay).performClick();
            TestSeriesBuyFragment paying = fragment;
            TestApp.waitFor(() -> paying.binding.frameLayout.getVisibility() == View.VISIBLE);
            assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
            // An offline series sends buy to the offline form and stores the series as the offline
            // selection.
            TestSeriesBuyFragment offline = series(host, ", offlineTest:'1'");
            offline.getView().findViewById(R.id.buy_button).performClick();
            assertEquals(OfflineTestFormActivity.class.getName(), next(offline.requireActivity()));
            assertEquals("s1", new TestSeriesViewModel().getOfflineTestSeries().getId());
        }
    }

    private CheckoutFragment checkoutFromStore() throws Exception {
        // The product's colors are a comma-separated list, which becomes the spinner's choices.
        server.put("products", "{id:'7', title:'Aptitude book', price:'400', status:'1', installmentAmount:'100', colors:'Red,Blue'}");
        server.put("pincodes", "{pincode:'560001', city:'Bengaluru'}");
        StoreActivity activity = start(StoreActivity.class);
        StoreFragment store = (StoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        // The list is filled asynchronously; after it has an adapter, layout creates the rows to
        // click.
        TestApp.waitFor(() -> store.recyclerView.getAdapter() != null);
        TestApp.layout(store.recyclerView);
        store.recyclerView.getChildAt(0).performClick();
        // The row and buy clicks replace the fragment in frame through transactions that must be
        // run before the new fragment can be read.
        activity.getSupportFragmentManager().executePendingTransactions();
        View options = activity.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
        ((Spinner) options.findViewById(R.id.option_colors)).setSelection(1);
        // Idling lets the spinner's selection listener run before buy reads the chosen color.
        ShadowLooper.idleMainLooper();
        options.findViewById(R.id.option_buy).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        return (CheckoutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void productOptionsGoToItsCheckout() throws Exception {
        CheckoutFragment checkout = checkoutFromStore();
        ProductDataItem order = (ProductDataItem) checkout.requireArguments().getSerializable("order");
        // The second color, Blue, is carried; sizes stay null because the product has none.
        assertEquals("Blue", order.getColors());
        assertNull(order.getSizes());
        assertEquals("7 400 100 1", order.getId() + " " + order.getPrice() + " " + order.getInstallmentAmount() + " " + order.getStatus());
        assertEquals("Aptitude book", ((ProductDataItem) checkout.requireArguments().getSerializable("originalProduct")).getTitle());
    }

    @Test
    public void pincodeKeyboardActionVerifiesSixDigits() throws Exception {
        // Snackbars left by earlier tests are cleared so withText can only match this one.
        TestApp.clearSnackbars();
        CheckoutFragment checkout = checkoutFromStore();
        EditText pincode = (EditText) checkout.binding.frameView;
        // Four digits are too few; withText throws unless the invalid-pincode snackbar is showing.
        pincode.setText("5600");
        pincode.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowLooper.idleMainLooper();
        withText(checkout.requireActivity().getWindow().getDecorView(), "Enter Valid Pincode");
        // Surrounding spaces are trimmed, and the six digits are looked up on the server, which
        // returns the city.
        pincode.setText(" 560001 ");
        pincode.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestApp.waitFor(() -> "Delivery available to Bengaluru".equals(((TextView) checkout.binding.endView).getText().toString()));
    }

    /**
     * Hosts the form in a bare FragmentActivity, passing the course id it submits with.
     */
    private RequestFormFragment requestForm() {
        FragmentActivity activity = start(FragmentActivity.class);
        RequestFormFragment fragment = new RequestFormFragment();
        Bundle args = new Bundle();
        args.putString("courseid", "5");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void requestIsSentAsTyped() throws Exception {
        TestApp.preferences().edit().putString("phone", "9876543210").commit();
        RequestFormFragment fragment = requestForm();
        String[] typed = {"SSC ", "Maths", "Algebra", "More questions"};
        EditText[] fields = {fragment.binding.requestFromExam, fragment.binding.requestFromSubject, fragment.binding.requestFromTopic, fragment.binding.requestFromComment};
        for (int i = 0; i < 4; i++) fields[i].setText(typed[i]);
        fragment.binding.submitRequest.performClick();
        TestApp.waitFor(() -> "Request submitted".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.records("requests").get(0);
        // Values are sent as typed: the trailing space in exam makes two spaces in the joined
        // text, and the phone comes from preferences.
        assertEquals("5 SSC  Algebra 9876543210", sent.get("courseId").getAsString() + " " + sent.get("exam").getAsString() + " " + sent.get("topic").getAsString() + " " + sent.get("phone").getAsString());
        // The fields are cleared after a successful submit.
        assertEquals("", fields[0].getText().toString());
    }

    @Test
    public void requestNamesTheFirstMissingField() {
        String[] messages = {"Exam Field is Missing", "Subject Field is Missing", "Topic Field is Missing", "Comment Field is Missing"};
        for (int missing = 0; missing < 4; missing++) {
            RequestFormFragment fragment = requestForm();
            EditText[] fields = {fragment.binding.requestFromExam, fragment.binding.requestFromSubject, fragment.binding.requestFromTopic, fragment.binding.requestFromComment};
            // A field of only spaces counts as missing, even though filled values are not trimmed
            // when sent.
            for (int i = 0; i < 4; i++) fields[i].setText(i == missing ? "  " : "x");
            fragment.binding.submitRequest.performClick();
            assertEquals(messages[missing], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(server.records("requests").isEmpty());
    }

    @Test
    public void buyNowIsRefusedWhereBillingIsUnsupported() {
        // With billing marked unsupported, buy is refused with a toast and the frame stays
        // visible.
        TestApp.preferences().edit().putBoolean("billing_unsupported", true).commit();
        TestSeriesBuyFragment fragment = series(TestSeriesActivity.class, "");
        fragment.getView().findViewById(R.id.buy_button).performClick();
        assertEquals("This option isn't available", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, fragment.binding.frameLayout.getVisibility());
    }
}
