/*
 * Tests two fragments, each added on its own to a freshly built CourseActivity2. PaymentFragment
 * is checked for its payment sheet with coupon checking and its demo request dialog; PlanFragment
 * for its plan rows and their confirm sheet. setUp writes a selected course with id 7, price 499
 * and two plans into the app preferences, and PlanFragment's rows come from it (its second row is
 * Yearly). The tests read results through the fragments' own fields, such as paymentDialog,
 * couponInput, selectedIndex and pendingIndex.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listener.CourseActivity2;
import testing.ServerTest;
import testing.TestApp;

/** PaymentFragment and PlanFragment, the hosts of PaymentClickListener and BottomSheetClickListener. */
@RunWith(RobolectricTestRunner.class)
public class CoursePaymentTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        // commit writes synchronously, so the course is stored before any fragment is created.
        TestApp.preferences().edit().putString("SELECTED_COURSE", "{id:'7', courseName:'Physics', price:'499', "
                + "pricingPlans:[{id:'p1', name:'Monthly', price:'99'}, {id:'p2', name:'Yearly', price:'999'}]}").commit();
    }

    /**
     * commitNow adds the fragment at once, so its view exists when show returns.
     */
    private <T extends Fragment> T show(T fragment) {
        CourseActivity2 activity = Robolectric.buildActivity(CourseActivity2.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void paymentSheetTakesACouponAndIsAnsweredUnpaid() throws Exception {
        server.put("coupons", "{code:'SAVE', percent:'10'}");
        server.put("courses", "{id:'7', price:'499'}");
        PaymentFragment f = show(new PaymentFragment());
        f.requireView().findViewById(R.id.payment_buy).performClick();
        assertTrue(f.paymentDialog.isShowing());
        // Tapping the apply-coupon text makes the coupon entry visible.
        f.applyCouponText.performClick();
        assertEquals(View.VISIBLE, f.couponLayout.getVisibility());
        f.couponInput.setText("NOPE");
        f.submitCouponButton.performClick();
        // An unknown code gives "Invalid coupon". Both coupon messages are awaited because the
        // check goes through the server.
        TestApp.waitFor(() -> text(f.couponMessage).equals("Invalid coupon"));
        f.couponInput.setText("SAVE");
        f.submitCouponButton.performClick();
        TestApp.waitFor(() -> text(f.couponMessage).equals("Coupon applied"));
        // Tapping the payment option places the order. The stored order keeps the accepted code
        // SAVE, not the rejected NOPE.
        f.paymentDialog.findViewById(R.id.razorpay_layout).performClick();
        TestApp.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("SAVE", server.records("orders").get(0).get("coupon").getAsString());
    }

    @Test
    public void demoRequestNeedsATenDigitPhone() throws Exception {
        PaymentFragment f = show(new PaymentFragment());
        f.requireView().findViewById(R.id.payment_request_demo).performClick();
        View submit = f.requestDemoDialog.findViewById(R.id.demo_submit);
        // An empty phone, then 5 digits, then 10 digits. The first two give different toasts; only
        // the third closes the dialog.
        submit.performClick();
        assertEquals("Please enter your phone number to continue", ShadowToast.getTextOfLatestToast());
        f.phoneInput.setText("98765");
        submit.performClick();
        assertEquals("Please enter a 10 digit number", ShadowToast.getTextOfLatestToast());
        f.phoneInput.setText("9876543210");
        submit.performClick();
        assertFalse(f.requestDemoDialog.isShowing());
        TestApp.waitFor(() -> "Demo requested".equals(ShadowToast.getTextOfLatestToast()));
        // The 10-digit number is read back from the server's demo_requests.
        assertEquals("9876543210", server.records("demo_requests").get(0).get("phone").getAsString());
    }

    @Test
    public void planSheetChoosesGoesBackToTheFirstOrCancels() {
        PlanFragment f = show(new PlanFragment());
        // The fragment's root view is the list of plan rows, so its children are indexed by plan.
        ViewGroup plans = (ViewGroup) f.requireView();
        plans.getChildAt(1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.plan_choose).performClick();
        // Choose commits the tapped row: selectedIndex becomes 1, and the row's text gains a check
        // mark before the plan name.
        assertEquals(1, f.selectedIndex);
        assertTrue(text((TextView) plans.getChildAt(1)).startsWith("\u2713 Yearly"));
        plans.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.plan_cancel).performClick();
        // Cancel keeps the tapped row only in pendingIndex and leaves selectedIndex at 1, so only
        // Choose commits a plan.
        assertEquals(0, f.pendingIndex);
        assertEquals(1, f.selectedIndex);
        plans.getChildAt(1).performClick();
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.plan_first).performClick();
        // The first-plan button selects row 0 even though row 1 was tapped, and it closes the
        // sheet.
        assertEquals(0, f.selectedIndex);
        assertFalse(sheet.isShowing());
    }
}
