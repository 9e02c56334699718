/*
 * Runs click cases from their hosts: views that forward a tap to another view, dialogs closing,
 * list rows calling listeners, pincode checks, buttons leading to forms and screens, language
 * switching, sharing and buying test series, a birth date picker, and the checkout form's
 * last-field action. The pressed list collects the names given to buttons made by view(), so one
 * assertion checks both which forwards fired and their order. shows searches the window for a text
 * after running pending work. with turns string pairs into fragment arguments.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ClockSyncActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LanguageActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.ExamSpecialModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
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

import app.ui.clicks.ButtonListAdapter;
import app.ui.clicks.CardListAdapter;
import app.ui.clicks.ExpandableAdapter;
import app.ui.clicks.HeaderAdapter;
import app.ui.clicks.ReviewDialog;
import app.ui.clicks.StateListAdapter;
import app.ui.clicks.TestSeriesAdapter;
import app.ui.clicks.VideoAdapter;
import testing.ServerTest;
import testing.TestApp;
import ui.binding.ActionBinding;
import ui.binding.CardBinding;
import ui.binding.HeaderBinding;
import ui.binding.FragmentTableBinding;

/** ClickDispatcher.kt's cases, each run from its host as a user runs it (the doubts dialog's, 19, in CustomDoubtsTest). */
@RunWith(RobolectricTestRunner.class)
public class ClickCasesTest extends ServerTest {
    /**
     * JUnit creates a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> pressed = new ArrayList<>();

    @Before
    public void setUp() {
        TestApp.clearSnackbars();
    }

    /**
     * The given name is what this button's listener adds to pressed, which lets a test tell which
     * target a forwarded tap reached.
     */
    private View view(String name) {
        View v = new Button(RuntimeEnvironment.getApplication());
        v.setOnClickListener(x -> pressed.add(name));
        return v;
    }

    /**
     * Returns null when nothing was started, so a test can assert that no activity opened.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Whether a view shows the text; then a Snackbar times out, so that the next one is shown at once. */
    private static boolean shows(Activity activity, String text) {
        // Running pending work first puts a just-posted message into the view tree before the
        // search.
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return !found.isEmpty();
    }

    private static <T extends Fragment> T with(T fragment, String... keysAndValues) {
        Bundle args = new Bundle();
        // Arguments are read as key then value, so ("id", "12") gives one string argument id of
        // 12; an odd count fails with ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) args.putString(keysAndValues[i], keysAndValues[i + 1]);
        fragment.setArguments(args);
        return fragment;
    }

    @Test
    public void rowsPressTheirOtherView() {
        View row = view("row");
        new HeaderAdapter.HeaderHolder(row, view("header"));
        // The holder replaces the row's own listener, so this tap records header and never row.
        row.performClick();
        for (int kind : new int[] {1, 2}) new ActionBinding(view("action root " + kind), new Button(row.getContext()), kind).getActionButton().performClick();
        for (int kind : new int[] {3, 4}) new HeaderBinding(view("header root " + kind), new Button(row.getContext()), kind).getHeaderView().performClick();
        CardBinding card = CardBinding.inflate(android.view.LayoutInflater.from(row.getContext()), null);
        card.getRoot().setOnClickListener(x -> pressed.add("card"));
        card.title.performClick();
        new CardListAdapter.CardViewHolder(card).binding.actionButton.performClick();
        View panel = new FrameLayout(row.getContext());
        ConstraintLayout screen = new ConstraintLayout(row.getContext());
        screen.setOnClickListener(x -> pressed.add("screen"));
        // Only the screen and the panel are given; tapping the panel is expected to click the
        // screen.
        new FragmentTableBinding(screen, null, null, null, null, null, null, panel, 0);
        panel.performClick();
        View buttonRow = new FrameLayout(row.getContext());
        new ButtonListAdapter.ButtonHolder(buttonRow, view("button"));
        buttonRow.performClick();
        // Each tap adds exactly one entry. Both the card's title and its holder's action button
        // are expected to reach the card root, which is why card appears twice.
        assertEquals("[header, action root 1, action root 2, header root 3, header root 4, card, card, screen, button]", pressed.toString());
    }

    @Test
    public void dialogsCloseFromTheirCloseView() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog live = new Dialog(activity);
        View close = new Button(activity);
        // The adapter shows the live dialog itself, whereas the reviews dialog is shown before it
        // is wired; in both cases tapping the given close view must dismiss it.
        new TestSeriesAdapter(activity).showDialog(live, close);
        close.performClick();
        assertFalse(live.isShowing());
        Dialog reviews = new Dialog(activity);
        reviews.show();
        View reviewsClose = new Button(activity);
        new ReviewDialog(reviews, reviewsClose);
        reviewsClose.performClick();
        assertFalse(reviews.isShowing());
    }

    @Test
    public void stateRowTellsTheListenerIfAny() {
        List<ExamSpecialModel> states = List.of(new Gson().fromJson("{title:'Kerala'}", ExamSpecialModel.class));
        // The adapter calls the listener only while one is set. After it is nulled, the second tap
        // adds nothing and must not throw, so Kerala appears once.
        StateListAdapter adapter = new StateListAdapter(states, model -> pressed.add(model.getTitle()));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Layout creates the row as a child, so getChildAt(0) is not null.
        TestApp.layout(list);
        list.getChildAt(0).performClick();
        adapter.listener = null;
        list.getChildAt(0).performClick();
        assertEquals("[Kerala]", pressed.toString());
    }

    @Test
    public void expandableRowTogglesAndVideoRowSaysNotLive() {
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        View body = new FrameLayout(title.getContext());
        body.setVisibility(View.GONE);
        new ExpandableAdapter.ExpandableHolder(new FrameLayout(title.getContext()), title, body);
        // A GONE body opens to VISIBLE. An INVISIBLE body counts as open, and the tap makes it
        // GONE.
        title.performClick();
        assertEquals(View.VISIBLE, body.getVisibility());
        body.setVisibility(View.INVISIBLE);
        title.performClick();
        assertEquals(View.GONE, body.getVisibility());
        View row = new FrameLayout(title.getContext());
        // A video row's tap is expected to show the not-live toast.
        new VideoAdapter.VideoHolder(new VideoAdapter(title.getContext()), row);
        row.performClick();
        assertEquals("This video is not live now", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressPincodeIsCheckedWhenSixCharacters() throws Exception {
        server.put("pincodes", "{pincode:'560001', city:'Bengaluru'}");
        AddressFormFragment form = TestApp.show(new AddressFormFragment());
        EditText pincode = (EditText) form.binding.pinCodeEditText;
        // A four-character pincode fails on the done action. The padded " 560001 " has eight
        // characters yet is still expected to verify against the server record, so the surrounding
        // spaces must not count toward the six.
        pincode.setText("5600");
        pincode.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(shows(form.requireActivity(), "Enter Valid Pincode"));
        pincode.setText(" 560001 ");
        pincode.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestApp.waitFor(() -> form.isPincodeVerified);
    }

    @Test
    public void requestButtonOpensTheCoursesRequestForm() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The button fragment is placed in R.id.content with courseid 12. Its click is expected to
        // replace it with the request form carrying the same courseid, and
        // executePendingTransactions runs that replacement before the check.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, with(new RequestFormButtonFragment(), "courseid", "12")).commitNow();
        activity.getSupportFragmentManager().findFragmentById(R.id.content).getView().performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment form = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(form instanceof RequestFormFragment);
        assertEquals("12", form.requireArguments().getString("courseid"));
    }

    @Test
    public void courseOpensItsFolderOrSliderScreen() {
        CourseFragment folder = TestApp.show(with(new CourseFragment(), "id", "12"));
        // isFolderCourse is set after the fragment is shown, so the choice must be made at click
        // time. True opens folder details with the id extra; left false, the click opens the
        // slider screen with fromCourse true.
        folder.isFolderCourse = true;
        folder.getView().performClick();
        Intent intent = shadowOf(folder.requireActivity()).getNextStartedActivity();
        assertEquals(FolderNewCourseDetailActivity.class.getName() + " 12", intent.getComponent().getClassName() + " " + intent.getStringExtra("id"));
        CourseFragment other = TestApp.show(with(new CourseFragment(), "id", "13"));
        other.getView().performClick();
        intent = shadowOf(other.requireActivity()).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("fromCourse", false));
    }

    @Test
    public void languageAndSettingSwitchTheLanguageAndRestart() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Switch language", View.FIND_VIEWS_WITH_TEXT);
        // The language screen's tap stores hi, finishes, and starts LanguageActivity again. The
        // setting fragment's tap then stores en and finishes its host.
        found.get(0).performClick();
        assertEquals("hi", TestApp.preferences().getString("language", null));
        assertTrue(activity.isFinishing());
        assertEquals(LanguageActivity.class.getName(), next(activity));
        SettingFragment setting = TestApp.show(new SettingFragment());
        setting.getView().performClick();
        assertEquals("en", TestApp.preferences().getString("language", null));
        assertTrue(setting.requireActivity().isFinishing());
    }

    @Test
    public void testSeriesShareBothKinds() {
        // The title has PREVIOUS in capitals, and both hosts' share text is expected to quote the
        // title and call it a previous year paper.
        new TestSeriesViewModel().setSelectedTestSeries(new Gson().fromJson("{id:'s1', title:'Bank PREVIOUS papers'}", TestSeriesModel.class));
        for (Class<? extends FragmentActivity> host : List.of(TestSeriesActivity.class, ClockSyncActivity.class)) {
            FragmentActivity activity = Robolectric.buildActivity(host).setup().get();
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, "Share", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            // The started intent is a chooser, so the shared text is read from the intent wrapped
            // in its EXTRA_INTENT.
            assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("\"Bank PREVIOUS papers\" a previous year paper"));
        }
    }

    /**
     * Selects the series through a new view model, shows the buy fragment, and taps the first view
     * whose text is Buy now.
     */
    private BuyTestSeriesFragment buy(String series) {
        new TestSeriesViewModel().setSelectedTestSeries(new Gson().fromJson(series, TestSeriesModel.class));
        BuyTestSeriesFragment f = TestApp.show(new BuyTestSeriesFragment());
        ArrayList<View> found = new ArrayList<>();
        f.getView().findViewsWithText(found, "Buy now", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return f;
    }

    @Test
    public void buyShowsThePriceOrOpensTheOfflineForm() {
        // A priced series shows the purchase group with its price and hides progress. A series
        // with offlineTest 1 instead opens the offline form and is stored as the offline series.
        BuyTestSeriesFragment f = buy("{id:'s1', title:'Bank mocks', price:'499'}");
        assertEquals(View.VISIBLE, f.binding.purchaseGroup.getVisibility());
        assertEquals(View.GONE, f.binding.progressGroup.getVisibility());
        assertEquals("Price: 499", f.binding.purchaseGroup.getText().toString());
        BuyTestSeriesFragment offline = buy("{id:'s2', title:'Offline mocks', offlineTest:'1'}");
        assertEquals(com.appx.core.activity.OfflineTestFormActivity.class.getName(), next(offline.requireActivity()));
        assertEquals("s2", new TestSeriesViewModel().getOfflineTestSeries().getId());
    }

    @Test
    public void birthDateFieldOpensAPickerWhoseDateIsTyped() {
        new TestSeriesViewModel().setOfflineTestSeries(new Gson().fromJson("{id:'s2'}", TestSeriesModel.class));
        DobFragment f = TestApp.show(new DobFragment());
        f.binding.dobInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker must not be cancelable.
        assertFalse(shadowOf(picker).isCancelable());
        // The month is zero-based as in DatePickerDialog, so 2001, 0, 9 is typed as 09/01/2001,
        // with day and month padded to two digits.
        f.onDateSet(picker.getDatePicker(), 2001, 0, 9);
        assertEquals("09/01/2001", f.binding.dobInput.getText().toString());
    }

    @Test
    public void checkoutLastFieldsActionChecksTheFormThenPlacesTheOrder() throws Exception {
        // The done action on the field bound as nameInput checks in order: pincode verified, name,
        // state, network; only when all pass is the order stored. Each failure below stops before
        // the later checks.
        server.put("pincodes", "{pincode:'560001', city:'Bengaluru'}");
        com.appx.core.activity.StoreActivity activity = Robolectric.buildActivity(com.appx.core.activity.StoreActivity.class).setup().get();
        Bundle args = new Bundle();
        com.appx.core.model.ProductDataItem product = new Gson().fromJson("{id:'7', title:'Aptitude book', price:'400', status:'1'}", com.appx.core.model.ProductDataItem.class);
        args.putSerializable("order", product);
        args.putSerializable("originalProduct", product);
        CheckoutFragment f = new CheckoutFragment();
        f.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, f).commitNow();
        EditText landmark = f.binding.nameInput;
        landmark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());
        ((EditText) f.binding.frameView).setText("560001");
        f.binding.cellView.performClick();
        TestApp.waitFor(() -> f.pincodeValid);
        landmark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(shows(activity, "Please enter your name"));
        ((EditText) f.binding.thirdInput).setText("Asha");
        f.binding.secondInput.setText("S/o Ravi");
        ((EditText) f.binding.fourthInput).setText("9876543210");
        f.binding.firstInput.setText("12 MG Road");
        ((EditText) f.binding.footerView).setText("Bengaluru");
        landmark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(shows(activity, "Please select your state"));
        // Layout lets the spinner deliver its selection, and the test waits until state reads
        // Karnataka.
        f.binding.spinnerView.setSelection(11);
        TestApp.layout(f.binding.getRoot());
        TestApp.waitFor(() -> "Karnataka".equals(f.state));
        // With no active network the action shows a message and storeOrderModel stays null.
        // Restoring a connected network lets the same action store the order for product 7 and
        // show a dialog.
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        landmark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(shows(activity, "No internet connection"));
        assertNull(activity.storeOrderModel);
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, 1, 0, true, android.net.NetworkInfo.State.CONNECTED));
        landmark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // name and careOf are expected to come from thirdInput and secondInput, and state from the
        // spinner.
        assertEquals("Asha S/o Ravi Karnataka", f.name + " " + f.careOf + " " + f.state);
        assertEquals("7", activity.storeOrderModel.getProductId());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
