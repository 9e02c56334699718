/*
 * Exercises, under Robolectric, UI code that does its work through posted runnables or on the main
 * looper: paged lists, tab setup, network-time fetches, a scrubbing time bar, a dialog shown from
 * another thread, a web-based video player, an analytics release, a launcher, and callback and
 * connection dispatchers. Helpers build a fresh BaseActivity for each call and attach fragments to
 * its content view with commitNow. Paging is driven by scrolling a list to its last row and then
 * idling the main looper. Most checks come only after an idle step, because the code under test
 * defers its effects to the looper and would otherwise still show its earlier state.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.callbacks.CallbackRegistry;
import app.connection.ConnectionManager;
import app.ui.clicks.BaseRecyclerAdapter;
import app.ui.clicks.TabPagerAdapter;

import com.appx.core.helper.CustomDefaultTimeBar;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.utils.PaymentHelper;
import com.appx.core.youtube.YTubeFragment;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.androidbrowserhelper.trusted.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class RunnablesTest {
    /**
     * Each call builds and sets up a new activity, so a test that needs the same activity twice
     * has to keep the one returned.
     */
    private static final BaseActivity activity() {
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private static <T extends Fragment> T show(T fragment) {
        // commitNow attaches the fragment synchronously, so its view and bindings already exist
        // when this returns.
        activity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Gives count strings numbered from zero, for example items(3) is "Item 0", "Item 1", "Item
     * 2"; a count of 0 gives an empty list.
     */
    private static List<Object> items(int count) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < count; i++) items.add("Item " + i);
        return items;
    }

    /** Lays the list out at its end, as a user's scroll does, and lets the next page come. */
    private static void scrollToEnd(View list) {
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        // The layout pass binds rows at the scrolled position, and the one-second idle then runs
        // work posted from it, including delayed work.
        TestApp.layout(list);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Each expected count costs one end-of-list scroll, so the counts are the list's sizes after
     * successive scrolls. Checking for null catches a leftover placeholder row after a page is
     * added.
     */
    private static void assertPages(BaseRecyclerAdapter<?> adapter, View list, int... counts) {
        for (int count : counts) {
            scrollToEnd(list);

            assertEquals(count, adapter.getItemCount());
            assertFalse(adapter.items.contains(null));
        }
    }

    @Test
    public void infiniteListAddsTenMoreAtItsEnd() {
        InfiniteListFragment fragment = new InfiniteListFragment();
        fragment.items = items(25);
        show(fragment);
        // With 25 items, the first end scroll reaches 20 and the second adds the last 5 for 25. A
        // third scroll finds nothing more and stays at 25.
        assertPages(fragment.adapter, fragment.binding.recyclerView, 20, 25, 25);
        assertEquals("Item 24", fragment.adapter.items.get(24));
        // Once the source runs out, the loading flag must be back to false, or later scrolls would
        // stay blocked.
        assertFalse(fragment.isLoading);
    }

    @Test
    public void pagedListsAddTheirNextPagesAtTheirEnd() {
        ArticleListFragment articles = new ArticleListFragment();
        articles.items = items(15);
        // Fifteen articles are all present after a single end scroll.
        assertPages(show(articles).adapter, articles.list, 15);
        BuyTestSeriesFragment series = new BuyTestSeriesFragment();
        series.recyclerList = items(40);
        // Forty items grow from 30 to 40, ten more per end scroll.
        assertPages(show(series).recyclerAdapter, series.list, 30, 40);
        SubjectivePagingFragment subjective = new SubjectivePagingFragment();
        subjective.recyclerList = new ArrayList<>();
        // The subjective models get ids "0" to "19", so twenty rows are expected after one end
        // scroll.
        for (int i = 0; i < 20; i++) subjective.recyclerList.add(new TestSubjectiveModel("" + i, "Essay " + i));
        assertPages(show(subjective).recyclerAdapter, subjective.list, 20);
    }

    @Test
    public void questionPagesCarryTheirSolutionsWhileThereAreAny() {
        PagedQuestionFragment fragment = new PagedQuestionFragment();
        for (int i = 0; i < 25; i++) fragment.oGquestion.add(new NewTestQuestionCombinedModel("" + i, "Q" + i));
        // Solutions cover only the first 15 of the 25 questions.
        fragment.solution.addAll(fragment.oGquestion.subList(0, 15));
        show(fragment);
        assertPages(fragment.adapter, fragment.list, 20);
        // After the first page, the adapter holds ten solutions, sliced in step with the questions
        // it shows.
        assertEquals(10, fragment.adapter.solutions.size());
        // 5 questions left but the solutions end before the shown count: their slice fails, which is only logged
        assertPages(fragment.adapter, fragment.list, 20);
        // With the solutions cleared, there is no slice to fail, so the last 5 questions load: 20
        // + 5 = 25.
        fragment.solution.clear();
        assertPages(fragment.adapter, fragment.list, 25);
    }

    @Test
    public void tabsAreBuiltOnThePagerAdapter() {
        BaseActivity activity = activity();
        // pagerAdapter is static and is set before the fragment is attached, because the fragment
        // reads it when its view is built.
        TabbedPagerFragment.pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        for (String title : new String[] {"Tests", "Notes", "Videos", "Quiz"}) TabbedPagerFragment.pagerAdapter.addPage(new Fragment(), title);
        TabbedPagerFragment fragment = new TabbedPagerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs any tab setup that view creation posted, before the tabs are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(4, fragment.binding.tabLayout.getTabCount());
        assertEquals("Quiz", fragment.binding.tabLayout.getTabAt(3).getText().toString());
        // The expected limit of 3 is one less than the four pages added.
        assertEquals(3, fragment.binding.vieVpgContainer.getOffscreenPageLimit());
    }

    @Test
    public void networkTimeIsZeroOrNowOnEachTimedList() throws Exception {
        TestSeriesFragment tests = show(new TestSeriesFragment());
        ClockSyncFragment subjective = show(new ClockSyncFragment());
        ServerTimeFragment solutions = show(new ServerTimeFragment());
        // get() blocks until each fragment's background time fetch is done, so serverTime is final
        // before it is checked.
        tests.timeTask.get();
        subjective.timeTask.get();
        solutions.timeTask.get();
        for (long time : new long[] {tests.recyclerAdapter.serverTime, subjective.recyclerAdapter.serverTime, solutions.recyclerAdapter.serverTime}) {
            // Accepts 0 as well as a time within 60000 ms of the device clock, so the check holds
            // whether or not the fetch got a time.
            assertTrue(time == 0 || Math.abs(time - System.currentTimeMillis()) < 60000);
        }
        for (Object unshown : new Object[] {new TestSeriesFragment(), new ClockSyncFragment(), new ServerTimeFragment(), new BuyTestSeriesFragment()}) {
            // Maps each fragment type to the ActionRunnable kind that uses its adapter: 3, 5 and
            // 8, and 6 for BuyTestSeriesFragment.
            int kind = unshown instanceof TestSeriesFragment ? 3 : unshown instanceof ClockSyncFragment ? 5 : unshown instanceof ServerTimeFragment ? 8 : 6;
            // The fragments are never shown, so their adapters were never set, and the action
            // fails with the lateinit message.
            assertEquals("lateinit property recyclerAdapter has not been initialized",
                    assertThrows(IllegalStateException.class, new ActionRunnable(unshown, kind)::run).getMessage());
        }
    }

    @Test
    public void timeBarStopsScrubbingJustAfterTheDrag() {
        BaseActivity activity = activity();
        // No attribute set is passed, so the bar uses its defaults.
        CustomDefaultTimeBar bar = new CustomDefaultTimeBar(activity, null);
        activity.setContentView(bar);
        bar.setDuration(60000);
        // Layout gives the bar a real height, so a touch at half that height lands on it.
        TestApp.layout(bar);
        int y = bar.getHeight() / 2;
        // A press at x = 200 on a 60-second bar starts scrubbing.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, y, 0));
        assertTrue(bar.scrubbing);
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 400, y, 0));
        // Right after ACTION_UP the bar is still scrubbing; it stops only when the main looper
        // runs the posted stop.
        assertTrue(bar.scrubbing);
        ShadowLooper.idleMainLooper();
        assertFalse(bar.scrubbing);
    }

    @Test
    public void paymentDialogIsShownFromTheMainThread() throws Exception {
        PaymentHelper helper = new PaymentHelper(new Dialog(activity()));
        // showDialog is called from a background thread, and the dialog must not appear until the
        // main looper runs.
        Thread thread = new Thread(helper::showDialog);
        thread.start();
        thread.join();
        // The thread has finished, yet the dialog stays hidden until the main looper is idled.
        assertFalse(helper.dialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertTrue(helper.dialog.isShowing());
    }

    @Test
    public void youTubePlayerShowsItsButtonsHidesItsOverlayAndStartsAtZeroWhenReady() {
        YTubeFragment fragment = new YTubeFragment();
        Bundle args = new Bundle();
        args.putString("video_id", "abc123");
        fragment.setArguments(args);
        show(fragment);
        // The player loads the embed address built from the video_id argument, with the JS API
        // flag appended.
        assertEquals("https://www.youtube.com/embed/abc123?enablejsapi=1", shadowOf(fragment.playerView.webView).getLastLoadedUrl());
        // The progress is set to 30 before the player is ready, so the last check proves it was
        // reset to zero.
        fragment.seekBar.setProgress(30);
        assertEquals(View.VISIBLE, fragment.playerView.overlayView.getVisibility());
        // Calling onPageFinished stands for the page finishing loading, which makes the player
        // ready.
        shadowOf(fragment.playerView.webView).getWebViewClient().onPageFinished(fragment.playerView.webView, "https://www.youtube.com/embed/abc123");
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
        // The last URL the web view loaded contains the fullscreen button's class names, so the
        // buttons are shown by script loaded into the page.
        assertTrue(shadowOf(fragment.playerView.webView).getLastLoadedUrl().contains("ytp-fullscreen-button ytp-button"));
        assertEquals(View.GONE, fragment.playerView.overlayView.getVisibility());
        assertEquals(0, fragment.seekBar.getProgress());
    }

    @Test
    public void analyticsCollectorReleaseTellsItsListeners() {
        // Running the player on the main looper lets its listener callbacks arrive when the test
        // idles that looper.
        ExoPlayer player = new ExoPlayer.Builder(activity()).setLooper(Looper.getMainLooper()).build();
        boolean[] released = {false};
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerReleased(EventTime eventTime) {
                released[0] = true;
            }
        });
        // Kind 15 runs the analytics collector's release, and the release event reaches the
        // listener only after the idle.
        new ActionRunnable(player.getAnalyticsCollector(), 15).run();
        ShadowLooper.idleMainLooper();
        assertTrue(released[0]);
    }

    @Test
    public void launcherOpensItsUrlAndClosesOnReturnOnceLaunched() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://learn.test/start"))).setup();
        // The launcher starts an activity whose data is the same URL it was given.
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("https://learn.test/start", browser.getDataString());
        ShadowLooper.idleMainLooper();
        // Stopping and restarting stands for the user returning after the launch, and the launcher
        // then finishes.
        controller.pause().stop().restart();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void callbacksAreToldInOrderAndAFailureIsRaisedOnTheMainThread() {
        CallbackRegistry registry = new CallbackRegistry();
        StringBuilder told = new StringBuilder();
        registry.register(() -> told.append("a"));
        registry.register(() -> told.append("b"));
        // dispatch only posts the calls; they run during the idle, in the order they were
        // registered.
        registry.dispatch();
        ShadowLooper.idleMainLooper();
        assertEquals("ab", told.toString());
        registry.fail("Callbacks failed");
        // fail posts an exception, which surfaces only when the main looper runs it.
        assertEquals("Callbacks failed", assertThrows(RuntimeException.class, ShadowLooper::idleMainLooper).getMessage());
    }

    @Test
    public void connectionChangesAreCheckedAndToldOnTheMainThread() throws Exception {
        BaseActivity activity = activity();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network reports the internet capability but not a validated one.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), caps);
        List<String> told = new ArrayList<>();
        ConnectionManager connection = new ConnectionManager(activity, (validated, internet) -> told.add(validated + " " + internet));
        connection.onAvailable(manager.getActiveNetwork());
        // The listener is called off the test thread, so the test polls until something arrives.
        TestApp.waitFor(() -> !told.isEmpty());
        // The result reads "validated internet": false true, because only NET_CAPABILITY_INTERNET
        // was added.
        assertEquals("[false true]", told.toString());
    }
}
