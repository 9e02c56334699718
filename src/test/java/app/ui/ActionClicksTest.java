/*
 * Runs click actions from their real hosts: the book choice in a course purchase, the broker ID
 * dialog, playing a record from a dialog, a tap on one's own chat message, and a test result that
 * appears only once it is out. Each test builds a host under Robolectric, puts records on the
 * server that ServerTest provides, taps views, and then checks dialogs, toasts, started intents or
 * server records. orderWithBook is shared by two tests, so a purchase fragment shown directly and
 * one shown inside DialogWrapper must place the same kind of order.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.ClockSyncActivity;
import com.appx.core.activity.CoursePurchaseActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.BrokerBodyModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AdminChatOutgoingMessageViewHolder;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.topics.RecordHandler;
import testing.ServerTest;
import testing.TestApp;

/** ActionClickListener's actions, each run from its host as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class ActionClicksTest extends ServerTest {
    /**
     * A set-up SearchActivity serves as a plain host for the fragments, dialogs and view holders
     * in these tests.
     */
    private static SearchActivity host() {
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private static CourseModel course() {
        return new Gson().fromJson("{id:'c1', courseName:'Algebra', price:'500'}", CourseModel.class);
    }

    /**
     * Each fragment shown this way gets the same course under the key courseModel, and commitNow
     * adds it synchronously, so its view exists when this returns.
     */
    private static <T extends BaseFragment> T show(FragmentActivity activity, T fragment) {
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("courseModel", course());
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private JsonObject orderWithBook(CoursePurchaseFragment fragment) throws Exception {
        // The course is put on the server before the tap so the order can refer to it. Choosing
        // the first option must close the dialog and set bookOption to 1, and the order is read
        // only once the server holds one.
        server.put("courses", new Gson().toJson(course()));
        fragment.getView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.first_choice).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, fragment.bookOption);
        TestApp.waitFor(() -> !server.records("orders").isEmpty());
        return server.records("orders").get(0);
    }

    @Test
    public void bookChoiceOrdersTheCourseWithItsBook() throws Exception {
        // Here the fragment comes from the activity's own container, and the course arrives as an
        // intent extra rather than as fragment arguments.
        CoursePurchaseActivity activity = Robolectric.buildActivity(CoursePurchaseActivity.class,
                new Intent().putExtra("courseModel", course())).setup().get();
        JsonObject order = orderWithBook((CoursePurchaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals("1", order.get("book").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
    }

    @Test
    public void wrapperBookChoiceOrdersItsCourse() throws Exception {
        assertEquals("c1", orderWithBook(show(host(), new DialogWrapper())).get("course_id").getAsString());
    }

    @Test
    public void brokerIdGoesWithThePurchaseAndIsRequired() throws Exception {
        CoursePurchaseFragment fragment = show(host(), new CoursePurchaseFragment());
        // Submitting with an empty Broker ID only shows a toast and keeps the dialog open. Once an
        // ID is typed, the dialog closes, a toast names that ID, and a pending broker purchase is
        // recorded.
        fragment.showBrokerDialog(new BrokerBodyModel("c1", "course"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        fragment.brokerDialogBinding.submit.performClick();
        assertEquals("Please enter the Broker ID", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) fragment.brokerDialogBinding.brokerId).setText("B42");
        fragment.brokerDialogBinding.submit.performClick();
        assertFalse(dialog.isShowing());
        TestApp.waitFor(() -> "Purchase request sent to broker B42".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("pending", server.records("broker_purchases").get(0).get("status").getAsString());
    }

    @Test
    public void recordTapPlaysItAndClosesTheDialog() {
        SearchActivity activity = host();
        RecordHandler handler = new RecordHandler(activity);
        // Gson's fromJson on a string reads leniently, which is why the unquoted names and
        // single-quoted values in these literals parse.
        handler.show(new Gson().fromJson("{id:3, title:'Optics', videoKey:'yt3'}", AllRecordModel.class));
        ArrayList<android.view.View> found = new ArrayList<>();
        // The record's row is found by its title text in the dialog's decor view. Tapping it is
        // expected to start the player activity with videoKey passed as the videoId extra and to
        // dismiss the dialog.
        handler.dialog.getWindow().getDecorView().findViewsWithText(found, "Optics", android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("yt3", intent.getStringExtra("videoId"));
        assertFalse(handler.dialog.isShowing());
    }

    @Test
    public void ownMessageTapTellsTheChat() {
        AdminChatOutgoingMessageViewHolder holder = new AdminChatOutgoingMessageViewHolder(new FrameLayout(host()));
        List<AUUIChatModel> tapped = new ArrayList<>();
        AUUIChatModel message = new AUUIChatModel("Voice note", "audio", "https://x.test/a.mp3");
        // The callback checks that it receives the holder's own itemView, and adding the model to
        // a list lets the test prove that one tap gives exactly one call carrying that message.
        holder.bind(message, (view, m) -> {
            assertSame(holder.itemView, view);
            tapped.add(m);
        });
        holder.itemView.performClick();
        assertEquals(List.of(message), tapped);
    }

    @Test
    public void resultIsShownOnceItIsOut() throws Exception {
        // The series is selected through a new view model before the activity starts, and the
        // activity is expected to list that series' two titles.
        new TestSeriesViewModel().setSelectedTestSeries(new Gson().fromJson("{id:'s1', title:'Bank mocks'}", TestSeriesModel.class));
        server.put("test_titles", "{seriesId:'s1', id:'t1', title:'Mock 1', showResult:'1'}");
        server.put("test_titles", "{seriesId:'s1', id:'t2', title:'Mock 2', showResult:'0'}");
        server.put("test_attempts", "{testId:'t1', score:'42', total:'50'}");
        ClockSyncActivity activity = Robolectric.buildActivity(ClockSyncActivity.class).setup().get();
        ClockSyncFragment fragment = (ClockSyncFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ViewGroup tests = (ViewGroup) fragment.binding.testsLayout;
        TestApp.waitFor(() -> tests.getChildCount() == 2);
        // Rows are expected in server order, so child 1 is the title with showResult 0: its dialog
        // action closes the dialog with a not-out toast, while child 0 fetches the attempt and
        // shows 42 of 50.
        tests.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals("The result of this test isn't out yet", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        tests.getChildAt(0).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        TestApp.waitFor(() -> "Your score: 42 of 50".equals(ShadowToast.getTextOfLatestToast()));
        TestTitleModel out = new Gson().fromJson("{id:'t1', showResult:'1'}", TestTitleModel.class);
        // A listener for action 2 on an unattached fragment, clicked with a null view, is expected
        // to throw a RuntimeException.
        assertThrows(RuntimeException.class, () -> new ActionClickListener(out, new ClockSyncFragment(), dialog, 2).onClick(null));
    }
}
