/*
 * Robolectric tests that start at MainActivity's home fragment and follow its tiles, banner and
 * the chat into the screens they open: doubts, current-affairs tabs, study materials, free
 * classes, admin chat and the PDF player. setUp stores the user id. Each test puts its server
 * records before home() builds MainActivity, so the home loads them on creation. opened() takes
 * the next intent started by main, checks its target class, and builds that activity from the same
 * intent so its extras arrive. shown() and row() then read the container's fragment and laid-out
 * list holders.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.CaModel;
import com.appx.core.utils.AdminChatOutgoingMessageViewHolder;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.ui.clicks.ArticleAdapter;

import testing.ServerTest;
import testing.TestApp;

/** Screens that the home, its tiles and the chat open, joined to what their code names. */
@RunWith(RobolectricTestRunner.class)
public class ReachedScreensTest extends ServerTest {
    /**
     * Set by home(); opened() reads its started-activity queue, so home() must run first.
     */
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        // commit() writes the id synchronously, before any activity reads it.
        TestApp.preferences().edit().putString("userid", "u1").commit();
    }

    /** The launcher's home (MainActivity, on the records put so far). */
    private HomeFragment home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Laying out the whole window gives the tile and slider lists their children and view
        // holders.
        TestApp.layout(main.getWindow().getDecorView());
        return home;
    }

    /** Starts the screen that the home opened last. */
    private <T extends FragmentActivity> T opened(Class<T> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the captured intent hands the opened screen the extras the home put in it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private <T> T shown(FragmentActivity activity) {
        // An unchecked cast to whatever type the caller assigns; a wrong type fails there with
        // ClassCastException.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        TestApp.layout(list);
        // Layout comes first, since findViewHolderForAdapterPosition returns null for positions
        // that are not laid out.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void doubtsTileShowsEveryonesDoubts() throws Exception {
        server.put("doubts", "{id:'d1', question:'Why x^2 >= 0?', userId:'u1', courseId:'-1'}");
        // Two doubts by different users; both being listed is what shows the screen is not
        // filtered to u1.
        server.put("doubts", "{id:'d2', question:'What is a prime?', userId:'u2', courseId:'-1'}");
        home().onTileClicked(14);
        CustomDoubtsFragment doubts = shown(opened(DoubtActivity.class));
        RecyclerView list = doubts.binding.doubtRecycler;
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    private ArticlesTabFragment tab(CurrentAffairsFragment ca, String title) throws Exception {
        ArticlesTabFragment tab = (ArticlesTabFragment) ca.fragmentMap.get(title);
        // A tab counts as loaded once its list exists and its refresh spinner has stopped.
        TestApp.waitFor(() -> tab.recyclerView != null && !tab.refreshLayout.isRefreshing());
        return tab;
    }

    @Test
    public void currentAffairsTabsFollowTheirSettingsAndListTheirPeriodsArticles() throws Exception {
        // Yearly is off, Weekly is moved to position 0, and the other tab is renamed, which gives
        // the title order asserted below.
        TestApp.preferences().edit().putBoolean("ca_all_tab", true).putBoolean("ca_weekly_tab", true).putBoolean("ca_monthly_tab", true)
                .putBoolean("ca_other_tab", true).putBoolean("ca_yearly_tab", false).putInt("ca_weekly_tab_position", 0)
                .putString("ca_other_tab_title", "Editorials").commit();
        String[] articles = {"Budget", "Weekly quiz", "Monsoon", "Editorial"};
        // Types 1 to 4 follow the array order (Budget 1, Weekly quiz 2, Monsoon 3, Editorial 4),
        // and each link ends in its index.
        for (int i = 0; i < 4; i++) server.put("current_affairs", "{title:'" + articles[i] + "', type:'" + (i + 1) + "', pdfLink:'https://x.test/" + i + "'}");
        home().binding.tilesRecycler.findViewHolderForAdapterPosition(7).itemView.performClick();
        CurrentAffairsActivity activity = opened(CurrentAffairsActivity.class);
        CurrentAffairsFragment ca = shown(activity);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        assertEquals(List.of("Weekly", "All", "Daily", "Monthly", "Editorials"), titles);
        assertEquals(4, tab(ca, "All").recyclerView.getAdapter().getItemCount());
        // Map.of has no fixed iteration order; each tab is checked on its own, so the order does
        // not matter.
        Map<String, String> only = Map.of("Weekly", "Weekly quiz", "Monthly", "Monsoon", "Editorials", "Editorial");
        for (String title : only.keySet()) {
            ArticleAdapter adapter = (ArticleAdapter) tab(ca, title).recyclerView.getAdapter();
            assertEquals(List.of(only.get(title)), adapter.articles.stream().map(CaModel::getTitle).collect(Collectors.toList()));
        }
        // Storage is granted before the tap, which here starts a chooser wrapping the share
        // intent.
        shadowOf(activity).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ((ArticleAdapter.ArticleHolder) row(tab(ca, "Weekly").recyclerView, 0)).title.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text quotes the tapped title and its link, which ends in /1 because Weekly
        // quiz has index 1.
        assertEquals("This month's current affairs: \"Weekly quiz\" \nhttps://x.test/1\nDownload the app from the Play Store.",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void articleTabErrorBranches() throws Exception {
        TestApp.preferences().edit().putBoolean("ca_weekly_tab", true).commit();
        ArticlesTabFragment weekly = tab(shown(Robolectric.buildActivity(CurrentAffairsActivity.class).setup().get()), "Weekly");
        // With no records put, the tab shows its no-data message.
        assertEquals("No data available", weekly.noDataView.getText().toString());
        TestApp.pointAt(server.url() + "missing/");
        weekly.loadDaily();
        TestApp.waitFor(() -> !weekly.refreshLayout.isRefreshing());
        // A 404 from the missing path gives this message; the stopped server below gives a
        // different one.
        assertEquals("No response from the server", weekly.noDataView.getText().toString());
        server.stop();
        weekly.loadDaily();
        TestApp.waitFor(() -> !weekly.refreshLayout.isRefreshing());
        assertEquals("The server is not responding", weekly.noDataView.getText().toString());
        // With no active network, the check runs right after loadDaily without waiting, so the
        // fragment makes this change as it starts the load.
        shadowOf(weekly.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        weekly.loadDaily();
        assertEquals(View.VISIBLE, weekly.noInternetView.getVisibility());
        assertEquals(View.GONE, weekly.noDataView.getVisibility());
    }

    @Test
    public void bannerPageTapOpensItsLink() throws Exception {
        server.put("slider", "{id:'1', title:'Banking batch', link:'https://x.test/b'}");
        home();
        // The slider gets one page for each slider record.
        TestApp.waitFor(() -> home.binding.slider.getChildCount() == 1);
        home.binding.slider.getChildAt(0).performClick();
        assertEquals("https://x.test/b", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void studyMaterialsNoItemPanelTapReloads() throws Exception {
        home().binding.tilesRecycler.findViewHolderForAdapterPosition(6).itemView.performClick();
        StudyMaterialFragment materials = shown(opened(StudyMaterialActivity.class));
        View panel = (View) materials.binding.noItemLayout;
        // With no materials stored yet, the no-item panel appears; the record is added only after
        // that.
        TestApp.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        server.put("materials", "{id:'1', title:'Reasoning tricks', type:'5', pdfLink:'https://x.test/r.pdf'}");
        // Tapping the panel reloads the list, which now holds the new record.
        panel.performClick();
        RecyclerView list = (RecyclerView) materials.binding.recyclerView;
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void chatShowsTheUsersThreadTheirOwnMessagesAsOutgoing() throws Exception {
        TestApp.signIn(server, "u1");
        server.put("admin_chat", "{message:'Welcome', type:'text', url:'', userId:'admin', to:'u1'}");
        // u2's message is left out of u1's thread, so the list has two rows.
        server.put("admin_chat", "{message:'Not mine', type:'text', url:'', userId:'u2'}");
        server.put("admin_chat", "{message:'My question', type:'audio', url:'https://x.test/q.mp3', userId:'u1'}");
        AdminUserChatActivity chat = Robolectric.buildActivity(AdminUserChatActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) ((android.view.ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        TestApp.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(!(row(list, 0) instanceof AdminChatOutgoingMessageViewHolder));
        RecyclerView.ViewHolder mine = row(list, 1);
        // u1's own message uses the outgoing holder, and tapping it makes its player the
        // activity's voicePlayer.
        assertTrue(mine instanceof AdminChatOutgoingMessageViewHolder);
        mine.itemView.performClick();
        assertSame(mine.itemView.findViewById(R.id.audio_player), chat.voicePlayer);
    }

    @Test
    public void freeClassesTileAsksForTheExam() throws Exception {
        server.put("free_class_exams", "{id:'1', examName:'SSC'}");
        server.put("free_class_exams", "{id:'2', examName:'Banking'}");
        server.put("free_class_study", "{examId:'2', subjectid:'21', subjectName:'Reasoning'}");
        home().onTileClicked(2);
        FreeClassActivity activity = opened(FreeClassActivity.class);
        // The exam choice comes up as a dialog once the exams load.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView exams = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Position 1 is Banking, id 2, whose one subject must then fill the study list.
        row(exams, 1).itemView.performClick();
        FreeClassStudyFragment classes = shown(activity);
        assertEquals("2", classes.examId);
        TestApp.waitFor(() -> classes.adapter != null && classes.adapter.getItemCount() == 1);
    }

    @Test
    public void pdfThatFailsToDownloadHidesItsProgress() throws Exception {
        Activity player = Robolectric.buildActivity(WebViewPlayerActivity.class,
                new Intent().putExtra("url", server.url() + "missing.pdf")).setup().get();
        TestApp.waitFor(() -> "The PDF could not be loaded".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast, the PDF layout's progress bar is hidden.
        assertEquals(View.GONE, ((WebViewPlayerActivity) player).binding.pdfLayout.progressBar.getVisibility());
    }
}
