/*
 * Tests the current affairs tabs (daily articles and yearly PDFs), the blog list and the paged
 * exam special videos, each fed by records put on the fake server. setUp stores three current
 * affairs items: two of type 1, one linking a .pdf and one not, and one of type 2, which the daily
 * tab leaves out. The Daily and Yearly pages are fetched from CurrentAffairsFragment.fragmentMap
 * by tab title. Error branches are driven by pointing the app at a missing path, stopping the
 * server, or clearing the active network.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.ExamSpecialActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.ui.clicks.ExamAdapter;
import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        server.put("current_affairs", "{id:'1', title:'Budget digest', type:'1', pdfLink:'https://x.test/budget.pdf'}");
        server.put("current_affairs", "{id:'2', title:'Weekly quiz', type:'2', pdfLink:'https://x.test/quiz.pdf'}");
        // Its link has no .pdf ending, and the daily list opens it in the web view activity
        // instead of the PDF viewer.
        server.put("current_affairs", "{id:'3', title:'Monsoon report', type:'1', pdfLink:'https://x.test/monsoon'}");
    }

    private <T extends FragmentActivity> T start(Class<T> type) {
        // No intent is passed, so Robolectric builds a default one for the class.
        return Robolectric.buildActivity(type).setup().get();
    }

    private DailyFragment daily() throws Exception {
        CurrentAffairsActivity activity = start(CurrentAffairsActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals("Daily", pager.getAdapter().getPageTitle(0));
        assertEquals("Yearly", pager.getAdapter().getPageTitle(1));
        DailyFragment fragment = (DailyFragment) ((CurrentAffairsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).fragmentMap.get("Daily");
        // The first load counts as done once refreshing is off.
        TestApp.waitFor(() -> !fragment.refreshLayout.isRefreshing());
        return fragment;
    }

    @Test
    public void dailyListsTypeOneArticlesAndOpensThem() throws Exception {
        DailyFragment fragment = daily();
        // Two of the three items are listed; the type 2 quiz is left out.
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        TestApp.layout(fragment.recyclerView);
        fragment.recyclerView.getChildAt(0).performClick();
        Intent pdf = shadowOf(fragment.activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://x.test/budget.pdf", pdf.getStringExtra("url"));
        // The PDF viewer gets save_flag "1" along with the url.
        assertEquals("1", pdf.getStringExtra("save_flag"));
        fragment.recyclerView.getChildAt(1).performClick();
        Intent web = shadowOf(fragment.activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getBooleanExtra("goBack", false));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // Building WebViewActivity from the recorded intent shows that it loads the same link in
        // its WebView.
        assertEquals("https://x.test/monsoon", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void dailyRefreshShowsNewArticlesAndNoDataWhenThereAreNone() throws Exception {
        // Cleared before daily(), so the first load is empty.
        server.records("current_affairs").clear();
        DailyFragment fragment = daily();
        assertEquals("No data available", fragment.noDataView.getText().toString());
        server.put("current_affairs", "{id:'4', title:'Space news', type:'1', pdfLink:'https://x.test/space'}");
        TestApp.refresh(fragment.refreshLayout);
        TestApp.waitFor(() -> !fragment.refreshLayout.isRefreshing());
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
        // A refresh with one new article fills the list and hides the no-data text.
        assertEquals(View.GONE, fragment.noDataView.getVisibility());
    }

    @Test
    public void dailyErrorBranches() throws Exception {
        DailyFragment fragment = daily();
        // Requests now go to a path that the server does not serve, which gives "No response from
        // the server".
        TestApp.pointAt(server.url() + "missing/");
        fragment.loadDaily();
        TestApp.waitFor(() -> !fragment.refreshLayout.isRefreshing());
        assertEquals("No response from the server", fragment.noDataView.getText().toString());
        server.stop();
        fragment.loadDaily();
        TestApp.waitFor(() -> !fragment.refreshLayout.isRefreshing());
        assertEquals("The server is not responding", fragment.noDataView.getText().toString());
        shadowOf(fragment.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        fragment.loadDaily();
        // With no active network, loadDaily shows the no-internet view at once, without any wait,
        // and hides the no-data text.
        assertEquals(View.VISIBLE, fragment.noInternetView.getVisibility());
        assertEquals(View.GONE, fragment.noDataView.getVisibility());
    }

    @Test
    public void yearlyTabListsTheMaterialsOfTypeTen() throws Exception {
        server.put("materials", "{id:'1', title:'Year book', type:'10', pdfLink:'https://x.test/year.pdf'}");
        // Only the type 10 material belongs to the Yearly tab.
        server.put("materials", "{id:'2', title:'Algebra', type:'2', pdfLink:'https://x.test/algebra.pdf'}");
        ActivityController<CurrentAffairsActivity> controller = Robolectric.buildActivity(CurrentAffairsActivity.class).setup();
        CurrentAffairsActivity activity = controller.get();
        CurrentAffairsPdfFragment fragment = (CurrentAffairsPdfFragment) ((CurrentAffairsFragment) activity
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container)).fragmentMap.get("Yearly");
        // studyAdapter stays null until the first answer arrives.
        TestApp.waitFor(() -> fragment.studyAdapter != null);
        assertEquals(1, fragment.studyAdapter.getItemCount());
        TestApp.layout(fragment.ebookRecycler);
        fragment.ebookRecycler.getChildAt(0).performClick();
        assertEquals("https://x.test/year.pdf", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        server.records("materials").clear();
        TestApp.refresh(fragment.refreshLayout);
        TestApp.waitFor(() -> fragment.studyAdapter.getItemCount() == 0);
        // An emptied list after refresh shows the no-item layout.
        assertEquals(View.VISIBLE, fragment.noItemLayout.getVisibility());
        // an error answer that comes after the user has left
        TestApp.pointAt(server.url() + "missing/");
        TestApp.refresh(fragment.refreshLayout);
        // The refresh starts before the activity is paused, stopped and destroyed. settle and the
        // main-looper idle then deliver the answer, and the fragment still sets its error text.
        controller.pause().stop().destroy();
        TestApp.settle();
        ShadowLooper.idleMainLooper();
        assertEquals("No response from the server", fragment.noDataText.getText().toString());
    }

    @Test
    public void blogsAreListedAndOpened() throws Exception {
        server.put("blogs", "{id:'1', title:'Toppers talk', contentUrl:'https://x.test/toppers'}");
        BlogActivity activity = start(BlogActivity.class);
        BlogsFragment fragment = (BlogsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = (RecyclerView) fragment.binding.list;
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The header reads "Blogs", and tapping a row starts an activity with the blog's
        // contentUrl as "url".
        assertEquals("Blogs", ((TextView) fragment.binding.header).getText().toString());
        TestApp.layout(list);
        list.getChildAt(0).performClick();
        assertEquals("https://x.test/toppers", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        server.records("blogs").clear();
        TestApp.refresh(fragment.binding.refreshLayout);
        TestApp.waitFor(() -> list.getVisibility() == View.GONE);
        // An empty answer hides the list and shows "No Blogs".
        assertEquals("No Blogs", ((TextView) fragment.binding.noData.messageText).getText().toString());
    }

    @Test
    public void examSpecialPagesAndOpensAVideo() throws Exception {
        for (int i = 0; i < 12; i++) {
            // Twelve records, with ids, titles and links numbered 0 to 11.
            server.put("exam_special", "{id:'" + i + "', title:'Lesson " + i + "', link:'https://v.test/" + i + "'}");
        }
        ExamSpecialActivity activity = start(ExamSpecialActivity.class);
        ExamSpecialFragment fragment = (ExamSpecialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The first page holds 10 items while totalCount reports all 12.
        TestApp.waitFor(() -> fragment.adapter.getItemCount() == 10);
        assertEquals(12, fragment.totalCount);
        RecyclerView list = (RecyclerView) fragment.binding.liveRecyclerView;
        TestApp.layout(list);
        // The title is read from the view holder's binding and awaited until it reads "Lesson 0".
        TextView title = ((ExamAdapter.ExamHolder) list.getChildViewHolder(list.getChildAt(0))).binding.tvSpecialTitle;
        TestApp.waitFor(() -> title.getText().toString().equals("Lesson 0"));
        list.getChildAt(0).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://v.test/0", video.getStringExtra("url"));
        // Scrolling to position 9, the last item of the first page, then laying out loads the
        // remaining two, after which isLoading is false.
        list.scrollToPosition(9);
        TestApp.layout(list);
        TestApp.waitFor(() -> fragment.adapter.getItemCount() == 12);
        assertFalse(fragment.adapter.isLoading);
    }

    @Test
    public void examSpecialShowsNoVideosWhenThereAreNone() throws Exception {
        ExamSpecialActivity activity = start(ExamSpecialActivity.class);
        ExamSpecialFragment fragment = (ExamSpecialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // With no records, the empty view shows with the text "No Videos".
        TestApp.waitFor(() -> ((View) fragment.binding.emptyView).getVisibility() == View.VISIBLE);
        assertEquals("No Videos", ((TextView) fragment.binding.noDataText).getText().toString());
    }
}
