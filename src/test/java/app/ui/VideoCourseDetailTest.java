/*
 * Tests the course detail screen of CourseExploreActivity under Robolectric, against the test
 * server. Each test stores a course record, opens the screen through open(), and then checks
 * texts, visibility, dialogs, server records and started activities. The course is selected in
 * preferences in setUp before any activity exists. open() waits for the price text, so assertions
 * run only after the course has loaded. Purchase tests step through the dialog chain with buy()
 * and tap(), which return whichever dialog is now on top: an up-sell or extra-item offer, then the
 * payment sheet.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.MainActivity;
import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.exoplayer2.ExoPlayer;
import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class VideoCourseDetailTest extends ServerTest {
    /**
     * The JSON is left without its closing brace so open() can append more course fields and then
     * close the object.
     */
    private static final String COURSE = "{id:'7', courseName:'Physics', price:'499', mrp:'999', videoCount:'12', "
            + "pdfCount:'4', extraPdfCount:'2', testCount:'3', startDate:'2025-01-05', courseDescription:'<b>Learn</b>'";
    private ActivityController<CourseExploreActivity> controller;
    private CourseExploreActivity activity;
    private VideoCourseDetailFragment fragment;

    @Before
    public void setUp() throws Exception {
        // The screen reads the selected course id from this preference, so it must be written
        // before an activity is built; commit() writes it synchronously.
        TestApp.preferences().edit().putString("SELECTED_COURSE", "{id:'7'}").commit();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int shown(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Builds a full course record by appending fields, stores it, and starts the screen; the
     * fragment and controller are kept for later checks on the player, the flags and the
     * lifecycle.
     */
    private void open(String fields) throws Exception {
        server.put("courses", COURSE + fields + "}");
        activity = (controller = Robolectric.buildActivity(CourseExploreActivity.class).setup()).get();
        fragment = (VideoCourseDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The course arrives asynchronously; a non-empty price text shows the screen has bound it.
        TestApp.waitFor(() -> text(R.id.course_detail_price).length() > 0);
    }

    private ExoPlayer player() {
        return fragment.player;
    }

    /**
     * Returns the latest dialog after the click, which is a newly opened dialog if the click
     * opened one, otherwise the same dialog.
     */
    private Dialog tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private Dialog buy() {
        activity.findViewById(R.id.course_detail_buy).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The RecyclerView has no child views until it is laid out, so getChildAt needs the layout
     * first.
     */
    private void row(View list, int index) {
        TestApp.layout(list);
        ((RecyclerView) list).getChildAt(index).performClick();
    }

    /**
     * Fails with a NullPointerException if no activity was started since the last call, because
     * the next started intent is consumed when read.
     */
    private String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheCourseItsListsAndPostsADemoLead() throws Exception {
        server.put("faqs", "{course_id:'7', question:'Is it live?', answer:'Yes'}");
        server.put("faculties", "{course_id:'7', name:'A. Rao', subject:'Optics'}");
        server.put("featured_discounts", "{course_id:'7', title:'Diwali', couponCode:'DIWALI'}");
        open("");
        // With price 499 and mrp 999 the saving is 500 of 999, about 50.05 percent, shown as 50%
        // off.
        assertEquals("₹ 499", text(R.id.course_detail_price));
        assertEquals("999", text(R.id.mrp));
        assertEquals("50% off", text(R.id.discount_range));
        assertEquals("12 4 4 3", text(R.id.ll_count) + " " + text(R.id.dpps_count) + " " + text(R.id.dppss_count) + " " + text(R.id.tests_count));
        assertEquals("Starts on 05 Jan 2025", text(R.id.start_time));
        // The HTML description is shown as plain text, without its bold tags.
        assertEquals("Learn", text(R.id.course_detail_description));
        assertEquals("Buy Now", text(R.id.course_detail_buy));
        assertEquals(View.GONE, shown(R.id.features_layout));
        assertEquals(View.GONE, shown(R.id.course_detail_video));
        TestApp.waitFor(() -> shown(R.id.offers) == View.VISIBLE && shown(R.id.faq_layout) == View.VISIBLE
                && shown(R.id.faculty_layout) == View.VISIBLE);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.faq_recycler)).getAdapter().getItemCount());
        // Opening the course as a visitor posts a demo lead carrying the course id.
        assertEquals("7", server.records("demo_leads").get(0).get("course_id").getAsString());
        assertEquals("Course details", activity.getTitle().toString());
    }

    @Test
    public void errorBranches() throws Exception {
        activity = Robolectric.buildActivity(CourseExploreActivity.class).setup().get();
        // No course record is stored yet, so the load fails with this toast.
        TestApp.waitFor(() -> "No such course".equals(ShadowToast.getTextOfLatestToast()));
        // a course that the signed-in user bought (isPaid "1"): no demo lead
        server.put("users", "{id:'u1', token:'t1'}");
        server.put("payments", "{userId:'u1', itemId:'7', itemType:'Course', paid:true}");
        server.tokens.add("t1");
        TestApp.session("t1");
        // The user has paid for course 7 and the mrp equals the price, so no strike-through mrp
        // and no offers are shown.
        open(", price:'499', mrp:'499'");
        assertEquals(View.GONE, shown(R.id.mrp));
        assertEquals(View.GONE, shown(R.id.offers));
        TestApp.waitFor(() -> server.records("demo_leads").isEmpty() && shown(R.id.faq_layout) == View.GONE);
        assertEquals(View.GONE, shown(R.id.faculty_layout));
    }

    @Test
    public void freeCourseEnrols() throws Exception {
        // A negative price marks a free course: the buy button is hidden and the free button
        // enrols the user instead.
        open(", price:'-10'");
        assertEquals(View.GONE, shown(R.id.course_detail_buy));
        activity.findViewById(R.id.free).performClick();
        TestApp.waitFor(() -> "You are enrolled in the course".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", server.records("enrollments").get(0).get("course_id").getAsString());
    }

    @Test
    public void joinRequestsAccess() throws Exception {
        // A negative price with accessRequested 0 offers Join; tapping it posts one access request
        // and disables the button.
        open(", price:'-15', accessRequested:'0'");
        assertEquals("Join", text(R.id.join_now));
        activity.findViewById(R.id.join_now).performClick();
        TestApp.waitFor(() -> !activity.findViewById(R.id.join_now).isEnabled());
        assertEquals("Access Requested", text(R.id.join_now));
        assertEquals(1, server.records("access_requests").size());
    }

    @Test
    public void paymentSheetChecksCouponsAndIsAnsweredUnpaidUntilPaid() throws Exception {
        server.put("coupons", "{code:'SAVE', item_id:'7', percent:'20'}");
        open("");
        Dialog sheet = buy();
        assertEquals("Physics", ((TextView) sheet.findViewById(R.id.payment_title)).getText().toString());
        TextView message = sheet.findViewById(R.id.payment_coupon_message);
        EditText coupon = sheet.findViewById(R.id.payment_coupon_input);
        coupon.setText("BAD");
        tap(sheet, R.id.payment_apply_coupon);
        // Unknown codes are rejected in the sheet's message line, not in a toast.
        TestApp.waitFor(() -> message.getText().toString().equals("Invalid coupon"));
        coupon.setText("SAVE");
        tap(sheet, R.id.payment_apply_coupon);
        // SAVE gives 20 percent on course 7: 20 percent of 499 is 99.8.
        TestApp.waitFor(() -> message.getText().toString().equals("Coupon SAVE applied: ₹ 99.8 off"));
        // Progress shows at once; the server has no payment yet, so the sheet returns to its
        // content with a toast, and the order still keeps the coupon.
        tap(sheet, R.id.payment_pay);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.payment_progress_layout).getVisibility());
        TestApp.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.payment_content_layout).getVisibility());
        assertEquals("SAVE", server.records("orders").get(0).get("coupon").getAsString());
        // Once a payment record exists for the signed-in user, the same sheet reports success and
        // moves to MainActivity.
        TestApp.signIn(server, "u1");
        server.put("payments", "{userId:'u1', itemId:'7', itemType:'Course', paid:true}");
        tap(sheet, R.id.payment_pay);
        TestApp.waitFor(() -> "Payment successful".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void planAndOfferChoicesReachThePayment() throws Exception {
        server.put("featured_discounts", "{course_id:'7', title:'Diwali', couponCode:'DIWALI'}");
        server.put("coupons", "{code:'DIWALI', percent:'10'}");
        open(", pricingPlans:[{id:'p1', name:'Monthly', price:'99'}, {id:'p2', name:'Yearly', price:'999'}]");
        TestApp.waitFor(() -> shown(R.id.offers) == View.VISIBLE);
        // Tapping the first offer stores it as the selected discount and opens the plan chooser,
        // since the course has pricing plans.
        row(activity.findViewById(R.id.offers), 0);
        assertTrue(TestApp.preferences().getString("SELECTED_DISCOUNT_MODEL", "").contains("DIWALI"));
        Dialog plans = ShadowDialog.getLatestDialog();
        // Picking the second plan, Yearly, closes the chooser, saves its id and opens the payment
        // sheet with the offer's coupon filled in.
        row(plans.findViewById(R.id.sheet_recycler), 1);
        assertFalse(plans.isShowing());
        assertEquals("p2", TestApp.preferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("DIWALI", ((EditText) sheet.findViewById(R.id.payment_coupon_input)).getText().toString());
        tap(sheet, R.id.payment_pay);
        TestApp.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.records("orders").get(0);
        // The DIWALI coupon takes 10 percent off the 999 plan: 999 minus 99.9 is 899.1.
        assertEquals("p2 899.1 unpaid", order.get("plan_id").getAsString() + " " + order.get("amount").getAsString() + " " + order.get("status").getAsString());
    }

    @Test
    public void upSellItemsAddToTheTotalAndStartAnewEachTime() throws Exception {
        open(", upSellModelList:[{id:'u1', title:'Notes', discountPrice:'100'}, {id:'u2', title:'Mock tests', discountPrice:'50'}]");
        Dialog sheet = buy();
        TextView total = sheet.findViewById(R.id.upsell_total);
        // With nothing ticked the total is the course price alone.
        assertEquals("Total Price : ₹ 499", total.getText().toString());
        View list = sheet.findViewById(R.id.upsell_recycler);
        TestApp.layout(list);
        ((RecyclerView) list).getChildAt(0).findViewById(R.id.row_check).performClick();
        ((RecyclerView) list).getChildAt(1).findViewById(R.id.row_check).performClick();
        // Ticking both items adds their discount prices: 499 + 100 + 50 = 649.
        assertEquals("Total Price : ₹ 649", total.getText().toString());
        tap(sheet, R.id.upsell_continue);
        tap(ShadowDialog.getLatestDialog(), R.id.payment_pay);
        TestApp.waitFor(() -> server.records("orders").size() == 1);
        assertEquals("649", server.records("orders").get(0).get("amount").getAsString());
        // A new buy opens a fresh selection: ticking only the second item gives 499 + 50 = 549,
        // not 649 + 50.
        sheet = buy();
        list = sheet.findViewById(R.id.upsell_recycler);
        TestApp.layout(list);
        ((RecyclerView) list).getChildAt(1).findViewById(R.id.row_check).performClick();
        assertEquals("Total Price : ₹ 549", ((TextView) sheet.findViewById(R.id.upsell_total)).getText().toString());
    }

    @Test
    public void anEmiPriceCountsByItsAmountInTheDiscountAndTheUpSellTotal() throws Exception {
        // The EMI prefix is ignored and 499 is used as the amount, so the discount is still 50%
        // off mrp 999 and one 100 item makes 599.
        open(", price:'EMI - 499', upSellModelList:[{id:'u1', title:'Notes', discountPrice:'100'}]");
        assertEquals("50% off", text(R.id.discount_range));
        Dialog sheet = buy();
        View list = sheet.findViewById(R.id.upsell_recycler);
        TestApp.layout(list);
        ((RecyclerView) list).getChildAt(0).findViewById(R.id.row_check).performClick();
        assertEquals("Total Price : ₹ 599", ((TextView) sheet.findViewById(R.id.upsell_total)).getText().toString());
    }

    @Test
    public void studyMaterialIsOfferedOrCompulsory() throws Exception {
        open(", studyMaterial:{title:'Printed notes', price:'300', discountPrice:'150'}");
        Dialog offer = buy();
        assertEquals("Printed notes", ((TextView) offer.findViewById(R.id.extra_title)).getText().toString());
        assertEquals("150", ((TextView) offer.findViewById(R.id.extra_discount_price)).getText().toString());
        // Declining the offer goes straight to the payment sheet and leaves the flag at 0.
        assertTrue(tap(offer, R.id.extra_decline).findViewById(R.id.payment_pay) != null);
        assertEquals(0, fragment.studyMaterialCompulsoryFlag);
        // Accepting sets the flag to 1, and the order sent on pay marks study material as 1.
        tap(tap(buy(), R.id.extra_accept), R.id.payment_pay);
        assertEquals(1, fragment.studyMaterialCompulsoryFlag);
        TestApp.waitFor(() -> server.records("orders").size() == 1);
        assertEquals("1", server.records("orders").get(0).get("study_material").getAsString());
        // Clearing the stored courses leaves the next open() reading only the new record.
        server.records("courses").clear();
        open(", studyMaterialCompulsory:'1', studyMaterial:{title:'Printed notes'}");
        // A compulsory study material skips the offer dialog, so buy opens the payment sheet
        // directly.
        assertTrue(buy().findViewById(R.id.payment_pay) != null);
    }

    @Test
    public void bookIsOfferedOrCompulsory() throws Exception {
        open(", bookModel:{title:'Guide', price:'250'}");
        Dialog offer = buy();
        // The book has no discount price, so that line is hidden.
        assertEquals(View.GONE, offer.findViewById(R.id.extra_discount_price).getVisibility());
        assertTrue(tap(offer, R.id.extra_decline).findViewById(R.id.payment_pay) != null);
        // Accepting the book sets its flag and opens the book order screen marked as coming from a
        // paid flow.
        tap(buy(), R.id.extra_accept);
        assertEquals(1, fragment.bookCompulsoryFlag);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("frompaid"));
        server.records("courses").clear();
        open(", bookCompulsory:'1', bookModel:{title:'Guide'}");
        buy();
        // A compulsory book skips the offer and opens the book order screen straight away.
        assertEquals(BookOrderDetailActivity.class.getName(), started());
    }

    @Test
    public void introVideoPlaysPausesAndMutes() throws Exception {
        // A demo video URL served by the test server makes the video area visible.
        open(", courseDemoVideo:'" + server.url() + "intro.mp4'");
        assertEquals(View.VISIBLE, shown(R.id.course_detail_video));
        View play = activity.findViewById(R.id.course_detail_video_play);
        play.performClick();
        assertTrue(player().getPlayWhenReady());
        assertEquals(View.GONE, play.getVisibility());
        activity.findViewById(R.id.exo_pause).performClick();
        assertFalse(player().getPlayWhenReady());
        assertTrue(TestApp.preferences().getBoolean("IS_VIDEO_PAUSED", false));
        activity.findViewById(R.id.exo_play).performClick();
        assertTrue(player().getPlayWhenReady());
        assertFalse(TestApp.preferences().getBoolean("IS_VIDEO_PAUSED", true));
        activity.findViewById(R.id.volume_control).performClick();
        assertEquals(0f, player().getVolume(), 0f);
        assertTrue(TestApp.preferences().getBoolean("VIDEO_MUTE", false));
        View scroll = activity.findViewById(R.id.scroll);
        // Measuring the scroll view to 100 pixels high means a scroll to 2000 moves the video out
        // of view, and the test expects playback to pause then.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 100);
        scroll.scrollTo(0, 2000);
        assertFalse(player().getPlayWhenReady());
        // Destroying the activity releases the player, so the fragment's reference becomes null.
        controller.pause().stop().destroy();
        assertNull(player());
    }

    @Test
    public void priceTapPressesBuyAndTheUpSellTotalPressesContinue() throws Exception {
        open(", upSellModelList:[{id:'u1', title:'Notes', discountPrice:'100'}]");
        // A tap on the price works like the buy button, and a tap on the up-sell total works like
        // Continue.
        activity.findViewById(R.id.course_detail_price).performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.upsell_total);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.payment_pay) != null);
    }
}
