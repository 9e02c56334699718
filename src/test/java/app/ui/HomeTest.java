/*
 * Robolectric tests of MainActivity's home screen, its tiles and links, and the notification, job
 * list and about screens, all against the ServerTest fake server. home() builds the activity and
 * finds HomeFragment by tag. opened() describes the next started intent as text, so each check is
 * one string comparison. click() lays out the window before clicking a row, because view holders
 * exist only after layout. Visibility is compared as the Android constants 0 (VISIBLE) and 8
 * (GONE).
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AboutActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.CounsellingViewModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {
    private MainActivity activity;

    private HomeFragment home() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity adds the home screen under the tag HomeFragment, so it is found without
        // going through the bar.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /** The screen that was opened last: its activity (or action and link) and its extras. */
    private String opened() {
        // Each call consumes the intent, so the next call describes the screen opened after it.
        Intent i = shadowOf(activity).getNextStartedActivity();
        if (i == null) return "nothing";
        // For a component, the first 23 characters, com.appx.core.activity., are dropped, leaving
        // the class name. Otherwise the text is the action with the data string in brackets.
        StringBuilder s = new StringBuilder(i.getComponent() != null ? i.getComponent().getClassName().substring(23) : i.getAction() + "(" + i.getDataString() + ")");
        // Extras follow as key=value in sorted key order, which is the order in which the expected
        // strings list them.
        if (i.getExtras() != null) i.getExtras().keySet().stream().sorted().forEach(k -> s.append(' ').append(k).append('=').append(i.getExtras().get(k)));
        return s.toString();
    }

    private void click(RecyclerView list, int position) {
        TestApp.layout(activity.getWindow().getDecorView());
        // This throws NullPointerException if the position has no view holder after layout.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private int shown(View view) {
        return view.getVisibility();
    }

    @Test
    public void startShowsTheHomeScreenFromTheServer() throws Exception {
        TestApp.preferences().edit().putString("name", "asha").commit();
        server.put("slider", "{id:'1', title:'Banking batch', link:'https://x.test/b'}");
        server.put("courses", "{id:'1', courseName:'SSC course', price:'999', featured:'1'}");
        server.put("courses", "{id:'2', courseName:'Old course', price:'9', featured:'0'}");
        server.put("recorded", "{id:1, title:'Algebra', courseId:'1', videoKey:'a', link:'https://v.test/1', views:3}");
        server.put("recorded", "{id:2, title:'Geometry', courseId:'2', videoKey:'g', link:'https://v.test/2', views:0}");
        server.put("testimonials", "{id:'1', name:'Ravi', message:'Great classes'}");
        HomeFragment f = home();
        // The four sections fill from separate answers, so the test waits for all of them before
        // asserting.
        TestApp.waitFor(() -> f.recentVideosAdapter != null && shown(f.binding.courseLayout) == 0
                && shown(f.binding.testimonialsLayout.getRoot()) == 0 && f.binding.slider.getChildCount() == 1);
        // The stored name asha is shown capitalised.
        assertEquals("Hello, Asha!", f.binding.usernamemain.getText().toString());
        assertEquals("Banking batch", ((TextView) f.binding.slider.findViewById(R.id.row_title)).getText().toString());
        // The card slider stays GONE unless the settings test's preferences turn it on.
        assertEquals(8, shown(f.binding.cardSliderLayout.getRoot()));
        // Only the course with featured '1' is listed.
        assertEquals(1, f.binding.courseRecycler.getAdapter().getItemCount());
        assertEquals(1, f.binding.testimonialsLayout.pager.getAdapter().getItemCount());
        // The grid has 9 tiles whatever the server returns, and the tile list is cached in the
        // HOME_TILES preference.
        assertEquals(9, f.binding.tilesRecycler.getAdapter().getItemCount());
        assertTrue(TestApp.preferences().getString("HOME_TILES", "").contains("University"));
        // Without ACTIVATE_SCREENSHOT the window is marked secure.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        click(f.binding.recentVideosReycler, 0);
        // Row 0 of the recent videos is Geometry (0 views), not Algebra. The player gets the title
        // and videoKey as extras.
        assertEquals("YoutubePlayer2Activity title=Geometry videoId=g", opened());
        assertTrue(TestApp.preferences().getString("SELECTED_RECORD_VIDEO", "").contains("Geometry"));
        // Opening the video raises Geometry's stored views from 0 to 1 on the server.
        TestApp.waitFor(() -> server.records("recorded").get(1).get("views").getAsInt() == 1);
    }

    @Test
    public void socialLinksShowOnceLoadedAndOpen() throws Exception {
        server.put("social_links", "{id:'1', title:'YouTube', link:'https://y.test/'}");
        HomeFragment f = home();
        // The socials block starts GONE before any links arrive.
        assertEquals(8, shown(f.binding.socials.getRoot()));
        TestApp.waitFor(() -> !f.dashboardViewModel.getSocialLinks().isEmpty());
        // The links are already held by the view model. A refresh is what puts them into the
        // recycler and shows the block.
        f.onRefresh();
        TestApp.waitFor(() -> f.binding.socials.socialsRecycler.getAdapter().getItemCount() == 1);
        assertEquals(0, shown(f.binding.socials.getRoot()));
        assertEquals(8, shown(f.binding.socials.socialLayout));
        click(f.binding.socials.socialsRecycler, 0);
        assertEquals("android.intent.action.VIEW(https://y.test/)", opened());
    }

    @Test
    public void eachTileOfTheGridOpensItsScreen() {
        HomeFragment f = home();
        // With no stored name the greeting falls back to Hello there!.
        assertEquals("Hello there!", f.binding.usernamemain.getText().toString());
        String[] screens = {"FolderCoursesActivity live", "FolderCoursesActivity free", "FolderCoursesActivity samhita",
                "FolderCoursesActivity youtube", "FolderCoursesActivity paid", "DailyQuizActivity", "StudyMaterialActivity",
                "CurrentAffairsActivity", "CurrentAffairsActivity"};
        // The grid's 9 positions map in order to the screens array. The last two both open
        // CurrentAffairsActivity.
        for (int i = 0; i < 9; i++) {
            click(f.binding.tilesRecycler, i);
            String screen = opened();
            // Folder screens get their filter through the NEW_COURSE_FILTER preference, not an
            // extra, so it is appended here to tell the first five apart.
            if (screen.startsWith("Folder")) screen += " " + TestApp.preferences().getString("NEW_COURSE_FILTER", "");
            assertEquals(screens[i], screen);
        }
    }

    @Test
    public void theOtherTileCasesOpenWhatTheyName() {
        HomeFragment f = home();
        String[] cases = {"1 CourseActivity", "2 FreeClassActivity", "3 NavigationLiveClassActivity", "4 TestSeriesActivity",
                "8 QuizTestSeriesActivity", "9 TimeTableVideoActivity", "31 TimeTableVideoActivity", "10 BlogActivity",
                "11 PreviousYearsPaperActivity", "12 StudyMaterialActivity", "13 JobAlertActivity", "14 DoubtActivity isMyDoubt=false",
                "15 NoteActivity", "16 CategorizedCourseActivity", "17 StudyMaterialActivity isEBook=true", "18 QRScannerActivity",
                "19 StudyMaterialActivity categorizedBook=false isBook=true onlyBook=true", "20 YoutubeClassActivity2",
                "21 SyllabusActivity", "22 MockTestPDFActivity", "23 android.intent.action.VIEW()", "24 HomeStoreActivity",
                "25 GoogleDriveCourseActivity", "26 TeachersActivity", "27 TestSeriesActivity CTET=true", "28 TableActivity",
                "30 ZoomRecordActivity", "32 CourseActivity is_paid_free_course=true", "33 AudioActivity",
                "34 android.intent.action.VIEW()", "35 PDFNotesDynamicActivity", "36 CourseActivity filter=tag",
                "37 StudyMaterialActivity categorizedBook=true isBook=true onlyBook=false", "39 ExternalBookActivity",
                "40 QuickLinksActivity", "41 CourseActivity filter=recent", "42 CurrentAffairsByteActivity", "43 FeedActivity",
                "44 OfflineCenterActivity", "45 CounsellingActivity", "46 android.intent.action.VIEW() url=", "48 SpecialClassActivity",
                "49 CourseActivity filter=notes", "50 CourseActivity filter=book", "51 VideoDoubtActivity", "52 FolderCoursesActivity",
                "58 FolderLevelCoursesActivity", "60 ShortsActivity", "29 nothing", "38 nothing", "47 nothing", "55 nothing"};
        // Each entry is a tile id, a space and the expected opened() text. The id is parsed from
        // the part before the first space, and the whole entry is compared, so ids 29, 38, 47 and
        // 55 must start nothing.
        for (String c : cases) {
            String id = c.substring(0, c.indexOf(' '));
            f.onTileClicked(Integer.parseInt(id));
            assertEquals(c, id + " " + opened());
        }
    }

    @Test
    public void helpAndSocialIconsOpenTheirLinks() {
        HomeFragment f = home();
        f.binding.getHelp.performClick();
        // Help and the web icon both open the same wa.me link, and the other icons open VIEW with
        // an empty link.
        assertEquals("android.intent.action.VIEW(https://wa.me/)", opened());
        f.binding.socials.web.performClick();
        assertEquals("android.intent.action.VIEW(https://wa.me/)", opened());
        for (View icon : new View[]{f.binding.socials.facebook, f.binding.socials.telegram,
                f.binding.socials.telephone, f.binding.socials.instagram, f.binding.socials.youtube, f.binding.socials.twitter,
                f.binding.socials.whatsapp, f.binding.socials.linkedin}) {
            icon.performClick();
            assertEquals("android.intent.action.VIEW()", opened());
        }
        f.binding.socials.socialEmail.performClick();
        // Email uses SENDTO with a bare mailto: address.
        assertEquals("android.intent.action.SENDTO(mailto:)", opened());
    }

    @Test
    public void courseRowsAndCallbacksOpenTheCourseScreens() throws Exception {
        server.put("courses", "{id:'1', courseName:'SSC course', price:'999', featured:'1'}");
        HomeFragment f = home();
        TestApp.waitFor(() -> shown(f.binding.courseLayout) == 0);
        click(f.binding.courseRecycler, 0);
        // With default settings a course row opens FolderCourseDetailActivity and saves the course
        // under SELECTED_COURSE.
        assertEquals("FolderCourseDetailActivity", opened());
        assertTrue(TestApp.preferences().getString("SELECTED_COURSE", "").contains("SSC course"));
        f.showCustomOrder(new Gson().fromJson("{title:'Offer', message:'Half price'}", CustomOrderModel.class));
        assertTrue(opened().startsWith("PaymentFormActivity order="));
        Object before = f.binding;
        assertEquals("lateinit property paymentsBinding has not been initialized",
                org.junit.Assert.assertThrows(IllegalStateException.class, () -> f.onDiscountApplied(null)).getMessage());
        assertTrue(before != f.binding);
    }

    @Test
    public void settingsChooseTheCardSliderNewCourseRowsAndTheOtherCourseScreen() throws Exception {
        // These four preferences switch the home screen to the card slider, turn off the secure
        // window flag, and change which screens courses and tile 1 open.
        TestApp.preferences().edit().putBoolean("compact_layout", true).putBoolean("new_ui", true).putBoolean("exampur_style", true)
                .putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        server.put("slider", "{id:'1', title:'Banking batch', link:'https://x.test/b'}");
        server.put("courses", "{id:'1', courseName:'SSC course', price:'999', featured:'1'}");
        server.put("courses", "{id:'2', courseName:'Bought course', price:'99', featured:'1'}");
        server.put("users", "{id:'9', token:'t9', name:'Asha'}");
        server.tokens.add("t9");
        TestApp.session("t9");
        // User 9 has paid for course 2 only, so the two rows open different screens.
        server.put("payments", "{userId:'9', itemId:'2', itemType:'FolderCourse', paid:true}");
        HomeFragment f = home();
        TestApp.waitFor(() -> f.binding.courseRecycler.getAdapter().getItemCount() == 2 && f.binding.cardSliderLayout.pager.getAdapter().getItemCount() == 1);
        assertEquals(8, shown(f.binding.slider));
        assertEquals(0, shown(f.binding.cardSliderLayout.getRoot()));
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        click(f.binding.courseRecycler, 0);
        // The unpaid row opens the explore screen and the paid row opens its contents.
        assertEquals("FolderCourseExploreActivity", opened());
        click(f.binding.courseRecycler, 1);
        assertEquals("FolderCourseTabContentsActivity", opened());
        f.onTileClicked(1);
        // Tile 1 opened CourseActivity under default settings and opens ExampurStyleCourseActivity
        // here.
        assertEquals("ExampurStyleCourseActivity", opened());
    }

    @Test
    public void emptyAnswersHideTheirSections() throws Exception {
        server.put("courses", "{id:'1', courseName:'SSC course', price:'999', featured:'1'}");
        server.put("recorded", "{id:1, title:'Algebra', courseId:'1', link:'https://v.test/1'}");
        server.put("testimonials", "{id:'1', name:'Ravi', message:'Great classes'}");
        HomeFragment f = home();
        // A sum of 0 means all three sections are VISIBLE.
        TestApp.waitFor(() -> shown(f.binding.courseLayout) + shown(f.binding.recentVideosLayout) + shown(f.binding.testimonialsLayout.getRoot()) == 0);
        server.records("courses").clear();
        server.records("recorded").clear();
        server.records("testimonials").clear();
        // After the data is cleared, each view model is asked again directly, and the fragment
        // receives the empty answers.
        f.folderCourseViewModel.getFeaturedFolderCourses(f);
        f.recordedViewModel.getRecentClasses(f, -1);
        f.dashboardViewModel.getTestimonials(f);
        // 24 is 3 × GONE (8), so all three sections hide.
        TestApp.waitFor(() -> shown(f.binding.courseLayout) + shown(f.binding.recentVideosLayout) + shown(f.binding.testimonialsLayout.getRoot()) == 24);
    }

    @Test
    public void feedAndCounsellingToastWhenEmptyAndOpenOtherwise() throws Exception {
        HomeFragment f = home();
        // An empty feed answer gives a toast in place of opening FeedActivity, and counselling
        // behaves the same way.
        new ViewModelProvider(f).get(FeedViewModel.class).getFeed(f);
        TestApp.waitFor(() -> "No feed".equals(ShadowToast.getTextOfLatestToast()));
        new ViewModelProvider(f).get(CounsellingViewModel.class).getCounsellingData(f);
        TestApp.waitFor(() -> "No counselling".equals(ShadowToast.getTextOfLatestToast()));
        server.put("feed", "{id:'1', title:'Results'}");
        server.put("counselling", "{id:'1', title:'Choosing'}");
        new ViewModelProvider(f).get(FeedViewModel.class).getFeed(f);
        // peek leaves the intent queued, so opened() can still read it.
        TestApp.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("FeedActivity", opened());
        new ViewModelProvider(f).get(CounsellingViewModel.class).getCounsellingData(f);
        TestApp.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("CounsellingActivity", opened());
    }

    @Test
    public void videoDetailsAndStreamLinksComeFromTheServer() throws Exception {
        server.put("recorded", "{id:7, title:'Algebra', courseId:'1', link:'https://v.test/7'}");
        server.put("hls_links", "{sourceId:'s7', link:'https://v.test/7.m3u8'}");
        HomeFragment f = home();
        // The lambdas cannot assign locals, so the array carries the two async results out to the
        // wait.
        Object[] got = new Object[2];
        f.getVideoDetailsById(video -> got[0] = video.getTitle(), "1", "Algebra", "7");
        f.getHlsLinks("s7", links -> got[1] = links);
        TestApp.waitFor(() -> got[0] != null && got[1] != null);
        assertEquals("Algebra", got[0]);
        assertEquals(List.of("https://v.test/7.m3u8"), got[1]);
    }

    @Test
    public void notificationsShowNewestFirstAndClearTheBadge() {
        // The stored list has Old first and New second. There are 2 unread notifications.
        TestApp.preferences().edit().putInt("unreadNotification", 2).putString("NOTIFICATIONS",
                "[{title:'Old', message:'Batch starts', time:'9:00'}, {title:'New', message:'Test today', time:'10:00'}]").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, new NotificationFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.notification_recycler);
        TestApp.layout(list);
        // The newest notification is shown first, as title, message and time on three lines.
        assertEquals("New\nTest today\n10:00", ((TextView) list.getChildAt(0)).getText().toString());
        // Opening the screen hides the badge and resets the unread count to 0.
        assertEquals(8, shown(activity.notificationBadge));
        assertEquals(0, TestApp.preferences().getInt("unreadNotification", -1));
        assertEquals(8, shown(activity.findViewById(R.id.no_item_layout)));
    }

    @Test
    public void noNotificationsShowTheEmptyLayout() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, new NotificationFragment()).commitNow();
        // With nothing stored, the empty layout is VISIBLE.
        assertEquals(0, shown(activity.findViewById(R.id.no_item_layout)));
    }

    @Test
    public void scrollingTheJobListLoadsItsNextPage() throws Exception {
        server.put("job_notifications", "{id:'1', title:'Clerk posts'}");
        home();
        ListFragment jobs = new ListFragment();
        // The list fragment is added without a view, only to receive the scroll callback.
        activity.getSupportFragmentManager().beginTransaction().add(jobs, "jobs").commitNow();
        // A downward scroll of 10 pixels asks for the next page.
        new PaginationScrollListener(jobs).onScrolled(new RecyclerView(activity), 0, 10);
        // isLoading is set synchronously by the scroll and cleared when the page arrives.
        assertTrue(jobs.isLoading);
        TestApp.waitFor(() -> !jobs.isLoading);
        assertEquals("[Clerk posts]", jobs.adapter.items.stream().map(j -> j.getTitle()).collect(Collectors.toList()).toString());
        // After one page of one item, the pagination's nextPage is 1.
        assertEquals(Integer.valueOf(1), jobs.pagination.nextPage);
    }

    @Test
    public void aboutShowsItsPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View page = about.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // The page's first child group holds the about text as its second child, which must equal
        // the home_about string.
        assertEquals(about.getString(R.string.home_about), ((TextView) ((ViewGroup) ((ViewGroup) page).getChildAt(0)).getChildAt(1)).getText());
    }
}
