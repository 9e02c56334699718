/*
 * Drives the course screens' bottom sheets under Robolectric against the fake server inherited
 * from ServerTest, then reads back the orders that the server records. Each test first reaches a
 * sheet through a helper (categorized, folder or books) and taps one choice with tap. It then pays
 * through pay, waits for the order's toast through choose, or inspects the state that the host
 * activity or fragment is left in. setUp stores one course with id 101 and price 1999, so most
 * expected strings begin with those values, and orders are always read as the first record in
 * "orders".
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BookSelectionActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.ServerTest;
import testing.TestApp;

/** The hosts of the course sheets' listeners: each choice of a sheet, as the user taps it. */
@RunWith(RobolectricTestRunner.class)
public class CourseHostsTest extends ServerTest {
    /**
     * Gson-style JSON with single quotes and unquoted keys, which Gson's fromJson accepts, as
     * books() shows. Its id 101 and price 1999 reappear in the expected order strings.
     */
    private static final String COURSE = "{id:'101', courseName:'SSC batch', price:'1999'}";

    @Before
    public void setUp() throws Exception {
        // Stored before every test. The installments test clears this list later to get the "No
        // such course" answer.
        server.put("courses", COURSE);
    }

    /**
     * The dialog is captured before the click because the click may open another dialog that then
     * becomes the latest. The final assertion makes every test that uses tap also check that
     * choosing dismisses the choice sheet.
     */
    private static void tap(int choice) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((Button) sheet.findViewById(choice)).performClick();
        assertFalse(sheet.isShowing());
    }

    /** Taps the sheet's choice, then Pay on the payment sheet that it opens; gives the order's course, book and amount. */
    private String pay(int choice) throws Exception {
        tap(choice);
        // After tap, the latest dialog is the payment sheet that the choice opened, so Pay is
        // looked up there and not on the closed choice sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.payment_pay).performClick();
        // The order is read only after this toast appears, which marks the end of the pay flow.
        TestApp.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.records("orders").get(0);
        // Joins item_id, book and amount with spaces. For example, course 101 bought alone at 1999
        // gives "101 0 1999".
        return order.get("item_id").getAsString() + " " + order.get("book").getAsString() + " " + order.get("amount").getAsString();
    }

    /** Taps the sheet's choice and waits for the order's answer; gives the order that the server keeps. */
    private String choose(int choice) throws Exception {
        tap(choice);
        // Waits for any toast and then asserts its text, so a different answer fails here with a
        // clear message instead of timing out.
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Payment pending", ShadowToast.getTextOfLatestToast());
        // Returns the whole order as Gson's JSON text, so callers compare every field in order,
        // including a null userId.
        return server.records("orders").get(0).toString();
    }

    /**
     * Starts the list with an empty intent and clicks the first row, which is the course from
     * setUp. Callers then act on the latest dialog.
     */
    private CategorizedCourseActivity categorized() throws Exception {
        CategorizedCourseActivity activity = CoursesTest.start(CategorizedCourseActivity.class, new Intent());
        // The adapter is set only after the server answers, and the layout below is needed because
        // a RecyclerView has no child views until it is laid out.
        TestApp.waitFor(() -> activity.courseList.getAdapter() != null);
        TestApp.layout(activity.courseList);
        activity.courseList.getChildAt(0).performClick();
        return activity;
    }

    @Test
    public void categorizedCourseIsBoughtAlone() throws Exception {
        categorized();
        // The first choice buys the course alone: book 0 at the full price of 1999.
        assertEquals("101 0 1999", pay(R.id.first_choice));
    }

    @Test
    public void categorizedCourseWithItsBookAsksForTheAddress() throws Exception {
        CategorizedCourseActivity activity = categorized();
        ShadowDialog.getLatestDialog().findViewById(R.id.second_choice).performClick();
        // Runs the pending fragment commit now, so findFragmentById on the next line finds the
        // fragment that the second choice added.
        activity.getSupportFragmentManager().executePendingTransactions();
        Bundle args = activity.getSupportFragmentManager().findFragmentById(R.id.course_content).getArguments();
        // The id arrives as the int 101, parsed from the string id. The arguments also carry
        // isBookSelected 1, the price as a string and the host's simple class name.
        assertEquals(101, args.getInt("id"));
        assertEquals(1, args.getInt("isBookSelected"));
        assertEquals("1999", args.getString("amount"));
        assertEquals("CategorizedCourseActivity", args.getString("activity"));
    }

    /**
     * Registers user 9 with token t9, marks the token as accepted and puts it in the app session,
     * so later orders carry userId 9. Tests that skip this step get a null userId.
     */
    private void signIn() {
        server.put("users", "{id:'9', token:'t9', name:'Asha'}");
        server.tokens.add("t9");
        TestApp.session("t9");
    }

    /** The course, not bought, from the home: its detail. */
    private FolderCourseDetailActivity folder(String course) throws Exception {
        // Delegates to CourseContentsTest.fromHome with the server and the course JSON.
        return CourseContentsTest.fromHome(server, course);
    }

    @Test
    public void folderCourseIsPaidInInstallmentsByTheUserAndItsContentsOpen() throws Exception {
        signIn();
        FolderCourseDetailActivity activity = folder(COURSE);
        activity.findViewById(R.id.installments).performClick();
        // Robolectric only records the started intent, so TestApp.start builds the installments
        // activity from it.
        CourseInstallmentActivity installments = TestApp.start(shadowOf(activity).getNextStartedActivity());
        installments.findViewById(R.id.buy_now_button).performClick();
        TestApp.waitFor(() -> "Payment pending".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.records("orders").get(0);
        // Course 101, amount 1999, user 9 from signIn and status unpaid.
        assertEquals("101 1999 9 unpaid", String.join(" ", order.get("course_id").getAsString(), order.get("amount").getAsString(),
                order.get("userId").getAsString(), order.get("status").getAsString()));
        // a course that the server no longer holds
        server.records("courses").clear();
        // A second Buy now after the course list is emptied. The single stored order checked below
        // shows that the missing course wrote no new order.
        installments.findViewById(R.id.buy_now_button).performClick();
        TestApp.waitFor(() -> "No such course".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.records("orders").size());
        activity.findViewById(R.id.contents).performClick();
        // Only the target class of the intent from the contents button is checked.
        assertEquals(FolderCourseTabContentsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void folderCourseWithPaymentDisabledIsNeitherBoughtNorPaidInInstallments() throws Exception {
        // disablePayment '1' on course 103, which has no price.
        FolderCourseDetailActivity activity = folder("{id:'103', courseName:'Railways', disablePayment:'1'}");
        activity.findViewById(R.id.buy).performClick();
        assertEquals("Payment is disabled for this Course", ShadowToast.getTextOfLatestToast());
        // No dialog has opened earlier in this test, so a null latest dialog shows that Buy opened
        // no sheet.
        assertNull(ShadowDialog.getLatestDialog());
        // Clears the toast, so the next assertion can only pass on a toast from the installments
        // click.
        ShadowToast.reset();
        activity.findViewById(R.id.installments).performClick();
        assertEquals("Payment is disabled for this Course", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void folderCoursePlanOtherThanTheFirstIsBoughtWithACouponByTheUser() throws Exception {
        signIn();
        server.put("coupons", "{code:'SAVE10', percent:'10'}");
        FolderCourseDetailActivity activity = folder("{id:'104', courseName:'Bank batch', price:'1999', "
                + "pricingPlans:[{id:'p1', name:'Monthly', price:'299'}, {id:'p2', name:'Yearly', price:'3000'}]}");
        TextView price = activity.findViewById(R.id.course_price);
        // Before a plan is chosen, the price shows the course price 1999 behind a rupee sign and a
        // space.
        assertEquals("\u20b9 1999", price.getText().toString());
        // Laying out the whole window gives the plans list its rows. Row index 1 is the Yearly
        // plan p2 at 3000.
        TestApp.layout(activity.getWindow().getDecorView());
        ((RecyclerView) activity.findViewById(R.id.plans)).getChildAt(1).performClick();
        assertEquals("\u20b9 3000", price.getText().toString());
        activity.findViewById(R.id.buy).performClick();
        tap(R.id.first_choice);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.payment_coupon_input)).setText("SAVE10");
        sheet.findViewById(R.id.payment_apply_coupon).performClick();
        TextView sheetPrice = sheet.findViewById(R.id.payment_price);
        // 10 percent off 3000 is 300, so the sheet shows 2700. The value is awaited because the
        // coupon is checked with the server.
        TestApp.waitFor(() -> sheetPrice.getText().toString().equals("\u20b9 2700"));
        sheet.findViewById(R.id.payment_pay).performClick();
        TestApp.waitFor(() -> !server.records("orders").isEmpty());
        JsonObject order = server.records("orders").get(0);
        // Item 104, plan p2, the discounted 2700, the coupon code, user 9 and status unpaid.
        assertEquals("104 p2 2700 SAVE10 9 unpaid", String.join(" ", order.get("item_id").getAsString(), order.get("plan_id").getAsString(),
                order.get("amount").getAsString(), order.get("coupon").getAsString(), order.get("userId").getAsString(), order.get("status").getAsString()));
    }

    @Test
    public void folderCourseIsBoughtFromTheBookSheet() throws Exception {
        FolderCourseDetailActivity activity = folder(COURSE);
        // Set to 2 before Buy. The assertion after paying shows that the first choice sets it back
        // to 0.
        activity.courseBookIndex = 2;
        activity.findViewById(R.id.buy).performClick();
        assertEquals("101 0 1999", pay(R.id.first_choice));
        assertEquals(0, activity.courseBookIndex);
    }

    @Test
    public void folderCourseSingleItemIsBoughtFromTheBookSheet() throws Exception {
        FolderCourseDetailActivity activity = folder(COURSE);
        activity.singleItemBookIndex = 2;
        activity.findViewById(R.id.buy).performClick();
        // The order text is ignored here; only the single-item index returning from 2 to 0 is
        // checked.
        pay(R.id.second_choice);
        assertEquals(0, activity.singleItemBookIndex);
    }

    private BookSelectionFragment books() {
        // The course is passed as a parsed CourseModel under "courseModel". Clicking the
        // fragment's root view leaves the book sheet as the latest dialog for choose.
        BookSelectionActivity activity = CoursesTest.start(BookSelectionActivity.class,
                new Intent().putExtra("courseModel", new Gson().fromJson(COURSE, CourseModel.class)));
        BookSelectionFragment fragment = (BookSelectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.requireView().performClick();
        return fragment;
    }

    @Test
    public void courseIsBoughtWithItsBook() throws Exception {
        BookSelectionFragment fragment = books();
        // With the book: book "1", userId null because no one signed in, and firstBookFlag set to
        // 1.
        assertEquals("{\"course_id\":\"101\",\"book\":\"1\",\"amount\":\"1999\",\"userId\":null,\"status\":\"unpaid\"}", choose(R.id.first_choice));
        assertEquals(1, fragment.firstBookFlag);
    }

    @Test
    public void courseIsBoughtWithoutTheBook() throws Exception {
        BookSelectionFragment fragment = books();
        // Without the book: book "0", and secondBookFlag is 0 afterwards.
        assertEquals("{\"course_id\":\"101\",\"book\":\"0\",\"amount\":\"1999\",\"userId\":null,\"status\":\"unpaid\"}", choose(R.id.second_choice));
        assertEquals(0, fragment.secondBookFlag);
    }
}
