/*
 * Each test builds a real screen through Robolectric, taps the view that carries a click listener,
 * and checks what follows: a toast, a started intent, a dialog, a preference, or a record on the
 * fake server. start passes string extras as key/value pairs. shared reads the text out of the
 * chooser an activity launched. list binds an adapter in a throwaway RecyclerView. Tests that need
 * data seed the server before starting the screen, and they poll with TestApp.waitFor for work
 * that finishes off the main thread.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.ExamSpecialActivity;
import com.appx.core.activity.PdfWebViewActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.ViewInvoiceActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.CourseModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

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
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ui.CurrentAffairsFragment;
import app.ui.DailyFragment;
import app.ui.ExamSpecialFragment;
import app.ui.AllArticlesFragment;
import app.ui.clicks.ArticleAdapter;
import app.ui.clicks.ContainerAdapter;
import app.ui.clicks.CourseItemAdapter;
import app.ui.clicks.DialogListAdapter;
import app.ui.clicks.ItemListAdapter;
import testing.ServerTest;
import testing.TestApp;

/** MultiActionClickListener's cases, each run from its host as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class MultiActionTest extends ServerTest {
    /**
     * Extras are read in pairs, key at the even index and value at the next one, so ("url", "u",
     * "title", "t") sets two extras; an odd count throws at the last key.
     */
    private static <T extends FragmentActivity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Pulls the next started intent off the activity's queue, expects it to be a chooser that
     * wraps the send intent in EXTRA_INTENT, and returns that inner intent's EXTRA_TEXT.
     */
    private static String shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Laying the list out makes the adapter bind its rows, so getChildAt(0) returns a row view.
     */
    private static RecyclerView list(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(adapter);
        TestApp.layout(list);
        return list;
    }

    @Test
    public void pdfDownloadSavesOrOpensABrowser() {
        // With save_flag "1" the tap downloads: the test expects the toast and exactly one
        // DownloadManager request.
        PdfWebViewActivity a = start(PdfWebViewActivity.class, "url", "https://x.test/a.pdf", "title", "Notes", "save_flag", "1");
        a.findViewById(R.id.action).performClick();
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf((DownloadManager) a.getSystemService(Activity.DOWNLOAD_SERVICE)).getRequestCount());
        // Save_flag "3" with no browser able to resolve the link: the tap sets isDownloadClicked
        // and starts nothing.
        PdfWebViewActivity b = start(PdfWebViewActivity.class, "url", "https://x.test/b.pdf", "save_flag", "3");
        shadowOf(b.getPackageManager()).clearIntentFilterForActivity(new ComponentName("device.browser", "device.browser.Main"));
        b.findViewById(R.id.action).performClick();
        assertTrue(b.isDownloadClicked);
        assertNull(shadowOf(b).getNextStartedActivity());
        // Once a browser resolves ACTION_VIEW for this URL, the same tap starts a chooser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(b.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://x.test/b.pdf")), browser);
        b.findViewById(R.id.action).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(b).getNextStartedActivity().getAction());
    }

    @Test
    public void backButtonsCloseTheirScreensAndThePreferenceTitleDoesNothing() {
        // All four screens share the back-button case; the class name is the assertion message, so
        // a failure names its screen.
        for (Class<? extends FragmentActivity> type : List.of(SearchActivity.class, StoreSearchActivity.class, ViewInvoiceActivity.class, WebViewActivity.class)) {
            FragmentActivity a = start(type, "url", "https://x.test/");
            a.findViewById(R.id.back).performClick();
            assertTrue(type.getName(), a.isFinishing());
        }
        // Tapping the preference screen's title must leave it open.
        PreferenceCategoryActivity p = start(PreferenceCategoryActivity.class);
        p.findViewById(R.id.screen_title).performClick();
        assertFalse(p.isFinishing());
    }

    @Test
    public void settingsEighthTapFetchesTheScreenshotSwitch() {
        // Defaults are set before start so the remote-config value read on the eighth tap is true.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("allow_screenshot", true));
        SettingActivity a = start(SettingActivity.class);
        // Six title taps and one root tap give a count of 7, so taps on the root count as well.
        for (int i = 0; i < 6; i++) a.findViewById(R.id.screen_title).performClick();
        a.findViewById(R.id.root).performClick();
        assertEquals(7, a.screenshotClickCount);
        // The eighth tap fetches the switch; idling the main looper lets its callback run. The
        // callback stores the flag, toasts, and leaves the count at 1.
        a.findViewById(R.id.screen_title).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, a.screenshotClickCount);
        assertTrue(a.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false));
        assertEquals("Screenshot Enabled", ShadowToast.getTextOfLatestToast());
        // A further title tap now gives the already-enabled toast.
        a.findViewById(R.id.screen_title).performClick();
        assertEquals("Screenshot Already Enabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sliderCourseBuyKeepsTheReminderAndOrders() throws Exception {
        CourseModel course = new Gson().fromJson("{id:'7', courseName:'Physics', price:'499', mrp:'999'}", CourseModel.class);
        // The course travels as the courseModel extra, with its price and mrp held as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SliderCourseActivity.class).putExtra("courseModel", course);
        SliderCourseActivity a = Robolectric.buildActivity(SliderCourseActivity.class, intent).setup().get();
        a.findViewById(R.id.action).performClick();
        // The purchase reminder is stored at the tap, before payment ends, and its JSON keeps the
        // mrp.
        assertTrue(TestApp.preferences().getString("PURCHASE_NOTIFICATION", "").contains("\"mrp\":\"999\""));
        // The test waits for the payment-not-completed toast before it reads the order, which is
        // expected to carry item_type "1".
        TestApp.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.records("orders").get(0).get("item_type").getAsString());
    }

    @Test
    public void youTubeTitleTapPlaysAndShareSendsTheWatchLink() {
        YoutubePlayer2Activity a = start(YoutubePlayer2Activity.class, "videoId", "abc", "title", "Algebra");
        // Pausing first means a playing state after the tap comes from the controls click.
        a.player.pause();
        a.controlsView.performClick();
        assertTrue(a.player.isPlaying());
        a.findViewById(R.id.youtube_share).performClick();
        // The shared text embeds the title and a watch link built from the videoId extra "abc".
        assertEquals("Watch on Green Valley Learning: \"Algebra\" a video lesson for you.\nWatch it here: "
                + "https://www.youtube.com/watch?v=abc\nDownload the app from the Play Store.", shared(a));
        // The other player shares the url extra as given.
        YoutubePlayerActivity b = start(YoutubePlayerActivity.class, "url", "https://v.test/1.mp4", "title", "Live");
        b.findViewById(R.id.youtube_share).performClick();
        assertTrue(shared(b).contains("Watch it here: https://v.test/1.mp4\n"));
    }

    @Test
    public void stockButtonSwitchesBetweenGainersAndLosers() throws Exception {
        // One stock with a positive change and one with a negative change, so each list has a
        // distinct first name.
        server.put("stocks", "{name:'TCS', price:'3900', change:2.5}");
        server.put("stocks", "{name:'ITC', price:'431', change:-2.0}");
        StockTrackerActivity a = start(StockTrackerActivity.class);
        // The screen opens on gainers (TCS first); the button switches to losers (ITC first) and
        // retitles the screen.
        TestApp.waitFor(() -> a.stocksText.getText().toString().startsWith("TCS"));
        a.findViewById(R.id.action).performClick();
        TestApp.waitFor(() -> a.stocksText.getText().toString().startsWith("ITC"));
        assertEquals("Top losers", ((TextView) a.findViewById(R.id.screen_title)).getText().toString());
    }

    @Test
    public void teacherMoreShowsTheDetailsAndPayLaterClosesThePayment() {
        TeacherDetailsActivity a = start(TeacherDetailsActivity.class, "teacher_name", "Ravi", "details", "Maths, 10 years");
        // The more button makes the teacher details layout visible.
        a.findViewById(R.id.action).performClick();
        assertEquals(View.VISIBLE, a.contentLayout.getVisibility());
        UpTeacherDetailsActivity b = start(UpTeacherDetailsActivity.class);
        // The payment dialog is opened directly with a course; pay later must dismiss it.
        b.showPaymentDialog(new Gson().fromJson("{id:'7', courseName:'Physics', price:'499'}", CourseModel.class));
        b.paymentDialog.findViewById(R.id.pay_later_button).performClick();
        assertFalse(b.paymentDialog.isShowing());
    }

    @Test
    public void testimonialIsPostedOnceItHasAReviewAndARating() throws Exception {
        // The user id is seeded both on the server and in preferences; the posted testimonial's
        // name is expected to match the server user.
        server.put("users", "{id:'5', name:'Asha'}");
        TestApp.preferences().edit().putString("userid", "5").commit();
        TestimonialActivity a = start(TestimonialActivity.class);
        View submit = a.findViewById(R.id.submit_review);
        // Validation runs review first, then rating, each reported by toast.
        submit.performClick();
        assertEquals("Please enter a review", ShadowToast.getTextOfLatestToast());
        ((EditText) a.binding.reviewInput).setText("Great classes");
        submit.performClick();
        assertEquals("Please enter a rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) a.binding.ratingBar).setRating(4);
        submit.performClick();
        // Posting is asynchronous, so the test waits for the screen to finish before it checks the
        // toast and the record.
        TestApp.waitFor(a::isFinishing);
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha", server.records("testimonials").get(0).get("name").getAsString());
    }

    @Test
    public void doubtAnswerIsRatedInItsDialog() throws Exception {
        VideoDoubtPlayerActivity a = start(VideoDoubtPlayerActivity.class, "doubt_id", "3");
        // The action opens a rating dialog, taken here as the most recent dialog.
        a.findViewById(R.id.action).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(4);
        dialog.findViewById(R.id.submit_review).performClick();
        // Submitting dismisses the dialog at once; the server record and the thank-you toast
        // follow later.
        assertFalse(dialog.isShowing());
        TestApp.waitFor(() -> "Thanks for your rating".equals(ShadowToast.getTextOfLatestToast()));
        // setRating(4) reaches the server as the string "4".
        assertEquals("4", server.records("doubt_ratings").get(0).get("rating").getAsString());
    }

    @Test
    public void allTabViewButtonOpensTheArticleOverCurrentAffairs() throws Exception {
        server.put("current_affairs", "{id:'1', title:'Budget', type:'1', pdfLink:'https://x.test/budget.pdf'}");
        // The ca_all_tab flag is set before start; the test then expects an All entry in
        // fragmentMap.
        TestApp.preferences().edit().putBoolean("ca_all_tab", true).commit();
        CurrentAffairsActivity a = start(CurrentAffairsActivity.class);
        CurrentAffairsFragment ca = (CurrentAffairsFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = ((AllArticlesFragment) ca.fragmentMap.get("All")).recyclerView;
        // The adapter arrives only after the data loads, so the test lays out the list once it is
        // set.
        TestApp.waitFor(() -> list.getAdapter() != null);
        TestApp.layout(list);
        ArticleAdapter.ArticleHolder holder = (ArticleAdapter.ArticleHolder) list.findViewHolderForAdapterPosition(0);
        holder.viewButton.performClick();
        // Idling commits the fragment transaction, so the WebViewFragment can be found by its tag
        // with the PDF link as its url argument.
        ShadowLooper.idleMainLooper();
        assertEquals("https://x.test/budget.pdf", a.getSupportFragmentManager().findFragmentByTag("WebViewFragment").requireArguments().getString("url"));
        // After a tap the button stays disabled until 2500 ms of main-looper time pass.
        assertFalse(holder.viewButton.isEnabled());
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(holder.viewButton.isEnabled());
        // With the adapter's listener cleared, a tap must add no fragment; the fragment count
        // before and after is compared.
        holder.adapter.listener = null;
        int shown = a.getSupportFragmentManager().getFragments().size();
        holder.viewButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(shown, a.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void dailyShareSendsTheArticleOrAsksForStorage() throws Exception {
        server.put("current_affairs", "{id:'1', title:'Budget', type:'1', pdfLink:'https://x.test/budget.pdf'}");
        CurrentAffairsActivity a = start(CurrentAffairsActivity.class);
        DailyFragment daily = (DailyFragment) ((CurrentAffairsFragment) a.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).fragmentMap.get("Daily");
        // The test waits for the daily adapter, then lays out the list so row 0 exists.
        TestApp.waitFor(() -> daily.adapter != null);
        TestApp.layout(daily.recyclerView);
        View share = daily.recyclerView.getChildAt(0).findViewById(R.id.row_action);
        // Without storage permission the share tap requests it with code 9 and sends nothing.
        share.performClick();
        assertEquals(9, shadowOf(a).getLastRequestedPermission().requestCode);
        // Once the permission is granted, the same tap shares the title and the PDF link.
        shadowOf(a.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        share.performClick();
        assertEquals("Today's current affairs on Green Valley Learning: \"Budget\" \nhttps://x.test/budget.pdf\n"
                + "Download the app from the Play Store.", shared(a));
    }

    @Test
    public void examRowOpensItsVideoByTheWatchLinksId() throws Exception {
        // The row's link is a watch URL whose v parameter is "aaa".
        server.put("exam_special", "{id:'1', title:'Plan', link:'https://www.youtube.com/watch?v=aaa'}");
        ExamSpecialActivity a = start(ExamSpecialActivity.class);
        ExamSpecialFragment f = (ExamSpecialFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestApp.waitFor(() -> f.adapter.getItemCount() == 1);
        RecyclerView list = (RecyclerView) f.binding.liveRecyclerView;
        TestApp.layout(list);
        list.getChildAt(0).performClick();
        Intent video = shadowOf(a).getNextStartedActivity();
        // The started intent is used to build the player, and its videoId must be "aaa", the value
        // taken from the link.
        assertEquals("aaa", Robolectric.buildActivity(YoutubePlayer2Activity.class, video).setup().get().videoId);
        // With itemListener cleared, tapping the row starts no activity.
        f.adapter.itemListener = null;
        list.getChildAt(0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void rowTapsAreTapsOnTheirButtonsAndRows() {
        SearchActivity a = start(SearchActivity.class);
        List<Object> got = new ArrayList<>();
        // Every adapter below feeds got::add, so got lists what each tap delivered, in order.
        RecyclerView items = list(a, new ItemListAdapter(List.of("One"), got::add));
        items.getChildAt(0).findViewById(R.id.row_title).performClick();
        items.getChildAt(0).performClick();
        CourseModel course = new Gson().fromJson("{id:'1', courseName:'Maths'}", CourseModel.class);
        RecyclerView courses = list(a, new CourseItemAdapter(List.of(course), got::add));
        courses.getChildAt(0).findViewById(R.id.row_title).performClick();
        courses.getChildAt(0).performClick();
        RecyclerView rows = list(a, new ContainerAdapter(List.of("Row"), got::add));
        rows.getChildAt(0).findViewById(R.id.row_title).performClick();
        // The title tap and the row tap each deliver the item once for the first two adapters; the
        // container row has only its title tapped, which gives five entries.
        assertEquals(List.of("One", "One", course, course, "Row"), got);
    }

    @Test
    public void dialogChoiceIsHandedOnAndItsTitleOrCloseClosesIt() {
        SearchActivity a = start(SearchActivity.class);
        List<String> got = new ArrayList<>();
        // show opens the dialog and returns the adapter, which holds that dialog.
        DialogListAdapter adapter = DialogListAdapter.show(a, "Pick", List.of("A", "B"), got::add);
        RecyclerView list = adapter.dialog.findViewById(R.id.list);
        TestApp.layout(list);
        // Tapping the second row's title hands on "B" and closes the dialog.
        list.getChildAt(1).findViewById(R.id.row_title).performClick();
        assertEquals(List.of("B"), got);
        assertFalse(adapter.dialog.isShowing());
        // After the dialog is shown again, tapping its title must close it as well.
        adapter.dialog.show();
        adapter.dialog.findViewById(R.id.screen_title).performClick();
        assertFalse(adapter.dialog.isShowing());
    }
}
