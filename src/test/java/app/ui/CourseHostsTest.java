package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;


import com.appx.core.activity.BookSelectionActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import testing.TestApp;

/** The hosts of the course sheets' listeners: each choice of a sheet, as the user taps it. */
@RunWith(RobolectricTestRunner.class)
public class CourseHostsTest {
    private static final String COURSE = "{id:'101', courseName:'SSC batch', price:'1999'}";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
        server.put("courses", COURSE);
    }

    @After
    public void tearDown() {
        TestApp.settle();
        server.stop();
    }

    /** Taps the sheet's choice and waits for the order's answer; gives the order that the server keeps. */
    private String choose(int choice) throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((Button) sheet.findViewById(choice)).performClick();
        assertFalse(sheet.isShowing());
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Payment pending", ShadowToast.getTextOfLatestToast());
        return server.records("purchases").get(0).toString();
    }

    private CategorizedCourseActivity categorized() throws Exception {
        CategorizedCourseActivity activity = CoursesTest.start(CategorizedCourseActivity.class, new Intent());
        TestApp.waitFor(() -> activity.courseList.getAdapter() != null);
        TestApp.layout(activity.courseList);
        activity.courseList.getChildAt(0).performClick();
        return activity;
    }

    @Test
    public void categorizedCourseIsBoughtAlone() throws Exception {
        categorized();
        assertEquals("{\"course_id\":\"101\",\"book\":\"0\",\"status\":\"unpaid\"}", choose(R.id.first_choice));
    }

    @Test
    public void categorizedCourseWithItsBookAsksForTheAddress() throws Exception {
        CategorizedCourseActivity activity = categorized();
        ShadowDialog.getLatestDialog().findViewById(R.id.second_choice).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        Bundle args = activity.getSupportFragmentManager().findFragmentById(R.id.course_content).getArguments();
        assertEquals(101, args.getInt("id"));
        assertEquals(1, args.getInt("isBookSelected"));
        assertEquals("1999", args.getString("amount"));
        assertEquals("CategorizedCourseActivity", args.getString("activity"));
    }

    /** The course, not bought, from the home: its detail. */
    private FolderCourseDetailActivity folder(String course) throws Exception {
        return CourseContentsTest.fromHome(server, course);
    }

    @Test
    public void folderCourseIsPaidInInstallmentsAndItsContentsOpen() throws Exception {
        FolderCourseDetailActivity activity = folder(COURSE);
        activity.findViewById(R.id.installments).performClick();
        assertEquals(CourseInstallmentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("101", new Gson().fromJson(TestApp.preferences().getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class).getId());
        activity.findViewById(R.id.contents).performClick();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void folderCourseWithPaymentDisabledIsNotPaidInInstallments() throws Exception {
        FolderCourseDetailActivity activity = folder("{id:'103', courseName:'Railways', disablePayment:'1'}");
        activity.findViewById(R.id.installments).performClick();
        assertEquals("Payment is disabled for this Course", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void folderCourseIsBoughtFromTheBookSheet() throws Exception {
        FolderCourseDetailActivity activity = folder(COURSE);
        activity.courseBookIndex = 2;
        activity.findViewById(R.id.buy).performClick();
        assertEquals("{\"course_id\":\"101\",\"book\":\"0\",\"status\":\"unpaid\"}", choose(R.id.first_choice));
        assertEquals(0, activity.courseBookIndex);
    }

    @Test
    public void folderCourseSingleItemIsBoughtFromTheBookSheet() throws Exception {
        FolderCourseDetailActivity activity = folder(COURSE);
        activity.singleItemBookIndex = 2;
        activity.findViewById(R.id.buy).performClick();
        choose(R.id.second_choice);
        assertEquals(0, activity.singleItemBookIndex);
    }

    private BookSelectionFragment books() {
        BookSelectionActivity activity = CoursesTest.start(BookSelectionActivity.class,
                new Intent().putExtra("courseModel", new Gson().fromJson(COURSE, CourseModel.class)));
        BookSelectionFragment fragment = (BookSelectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.requireView().performClick();
        return fragment;
    }

    @Test
    public void courseIsBoughtWithItsBook() throws Exception {
        BookSelectionFragment fragment = books();
        assertEquals("{\"course_id\":\"101\",\"book\":\"1\",\"status\":\"unpaid\"}", choose(R.id.first_choice));
        assertEquals(1, fragment.firstBookFlag);
    }

    @Test
    public void courseIsBoughtWithoutTheBook() throws Exception {
        BookSelectionFragment fragment = books();
        assertEquals("{\"course_id\":\"101\",\"book\":\"0\",\"status\":\"unpaid\"}", choose(R.id.second_choice));
        assertEquals(0, fragment.secondBookFlag);
    }
}
