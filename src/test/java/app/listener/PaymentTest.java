/*
 * Robolectric tests that drive the app's payment screens against the in-memory server that
 * ServerTest provides, which setUp seeds with a coupon, a course and a test series. Each payment
 * test opens one screen, clicks its buttons, then checks the dialog state, the toasts and the
 * newest record the server stored under "orders". The toast helper waits for toasts that arrive
 * after a server round trip, and payment reads the order under test. The last two tests check the
 * notification badge fed from FirebaseDatabase and the delivery of App Check and Remote Config
 * results to their listeners.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends ServerTest {
    /**
     * Gson reads this lenient JSON with unquoted keys and single quotes; id 12 matches the seeded
     * course, so the order's item_id can be checked against it.
     */
    private final CourseModel course = new Gson().fromJson("{id:'12', courseName:'Banking course', price:'1000'}", CourseModel.class);

    @Before
    public void setUp() throws Exception {
        // With percent 10 and a price of 1000, the tests expect "Coupon applied: 100 off" and then
        // an order amount of 900, that is 1000 - 100.
        server.put("coupons", "{code:'SAVE100', percent:'10'}");
        server.put("courses", "{id:'12', price:'1000'}");
        server.put("quiz_test_series", "{id:'9', offerPrice:'1000'}");
    }

    /**
     * Polls through TestApp.waitFor until the newest toast has this text, for messages that only
     * appear after the server answers.
     */
    private void toast(String text) throws Exception {
        TestApp.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private JsonObject payment() {
        // Reads the record at the last index of "orders", which the tests treat as the order just
        // placed.
        return server.records("orders").get(server.records("orders").size() - 1);
    }

    @Test
    public void coursePaymentDialogPaysUnpaid() throws Exception {
        FitAppSliderCourseActivity activity = Robolectric.buildActivity(FitAppSliderCourseActivity.class).setup().get();
        activity.showPaymentDialog(course);
        // Paying for an unpaid course closes the dialog and records an order, so this test does
        // not wait for a purchase to finish.
        activity.paymentDialog.findViewById(com.qjdpzu.vfgxpt.R.id.payment_pay).performClick();
        assertFalse(activity.paymentDialog.isShowing());
        toast("Payment not completed");
        assertEquals("12", payment().get("item_id").getAsString());
    }

    @Test
    public void teacherCouponIsAppliedOrAskedFor() throws Exception {
        UpTeacherDetailsActivity activity = Robolectric.buildActivity(UpTeacherDetailsActivity.class).setup().get();
        activity.showPaymentDialog(course);
        activity.paymentDialog.findViewById(com.qjdpzu.vfgxpt.R.id.payment_apply_coupon).performClick();
        // The empty-code message is asserted at once, with no wait, so the test expects it before
        // any server call, unlike the two coupon results below.
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        activity.couponInput.setText("SAVE100");
        activity.paymentDialog.findViewById(com.qjdpzu.vfgxpt.R.id.payment_apply_coupon).performClick();
        toast("Coupon applied: 100 off");
        activity.couponInput.setText("NOPE");
        activity.paymentDialog.findViewById(com.qjdpzu.vfgxpt.R.id.payment_apply_coupon).performClick();
        toast("Invalid coupon");
    }

    @Test
    public void paymentFormAppliesACouponAndPaysNowOrLater() throws Exception {
        // Id 9 matches the seeded test series, whose offerPrice of 1000 gives the 900 checked
        // after the coupon.
        Intent intent = new Intent().putExtra("order", new CustomOrderModel(2, 9, "Mock test pack", "EMI - 1000"));
        PaymentFormActivity activity = Robolectric.buildActivity(PaymentFormActivity.class, intent).setup().get();
        activity.paymentsBinding.applyCoupon.performClick();
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        activity.paymentsBinding.couponInput.setText("SAVE100");
        activity.paymentsBinding.applyCoupon.performClick();
        toast("Coupon applied: 100 off");
        activity.paymentsBinding.payLaterButton.performClick();
        assertFalse(activity.paymentDialog.isShowing());
        toast("Payment not completed");
        assertEquals("900", payment().get("amount").getAsString());
        // Pay later stores the discounted order with the provider "bharatx".
        assertEquals("bharatx", payment().get("provider").getAsString());
        activity.paymentsBinding.payButton.performClick();
        // The pay button adds a second order, so the count is awaited before payment() reads the
        // new last record.
        TestApp.waitFor(() -> server.records("orders").size() == 2);
        assertEquals("unpaid", payment().get("status").getAsString());
    }

    @Test
    public void notificationBadgeShowsTheUnreadCount() {
        // The count is written before MainActivity is built, so its first read sees 3; idling the
        // main looper lets the database callback update the badge.
        FirebaseDatabase.getInstance().getReference("notification_count").setValue(3L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        BadgeDrawable badge = activity.bottomNavigationView.getBadge(com.qjdpzu.vfgxpt.R.id.navigation_notifications);
        assertTrue(badge.isVisible());
        assertEquals(3, badge.getNumber());
        assertEquals(android.view.View.VISIBLE, activity.notificationBadge.getVisibility());
        FirebaseDatabase.getInstance().getReference("notification_count").setValue(0L);
        // After the value drops to 0, the count is read again explicitly, and idling lets the
        // result hide both the menu badge and the separate badge view.
        activity.loadNotificationCount();
        ShadowLooper.idleMainLooper();
        assertFalse(badge.isVisible());
        assertEquals(android.view.View.GONE, activity.notificationBadge.getVisibility());
        // Removes the count written above.
        FirebaseDatabase.getInstance().getReference("notification_count").setValue(null);
    }

    @Test
    public void appCheckTokenAndRemoteConfigReachTheirListeners() {
        // A one-slot array lets the anonymous listener store a result, because a local used from
        // an inner class must be effectively final; both callbacks write the same slot.
        String[] token = new String[1];
        TokenProvider.GetTokenCompletionListener listener = new TokenProvider.GetTokenCompletionListener() {
            public void onSuccess(String t) {
                token[0] = t;
            }

            public void onError(String error) {
                token[0] = error;
            }
        };
        // With no App Check provider installed, the request reports its error through onError, and
        // idling the looper delivers it.
        new AndroidAppCheckTokenProvider().getToken(false, listener);
        ShadowLooper.idleMainLooper();
        assertEquals("No AppCheckProvider installed.", token[0]);
        // A success result given to the wrapper reaches the wrapped listener's onSuccess with the
        // token text.
        new MultiSuccessListener(listener, 2).onSuccess(new AppCheckTokenResult("t1"));
        assertEquals("t1", token[0]);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("fpr_enabled", "true"));
        // The value is read once before the main looper runs, then checked on a second read after
        // the asynchronous defaults have been applied.
        RemoteConfigManager.getInstance().getString("fpr_enabled");
        ShadowLooper.idleMainLooper();
        assertEquals("true", RemoteConfigManager.getInstance().getString("fpr_enabled"));
    }
}
