/*
 * Drives the store screens against the server kept by ServerTest: product listing, filtering by
 * teacher, product options, a checkout form with a pincode check and a state choice, and a payment
 * dialog with coupons, plus a few other screens. setUp seeds two products from different teachers
 * and one serviceable pincode, and server.records exposes stored rows so tests can clear them or
 * read the latest order. The helpers chain together: checkout() walks from the store through the
 * product's options to buy now, and fill() types the form and waits for a fresh pincode result.
 * order() completes checkout with the payment dialog up, and coupon() and payment() act on that
 * dialog and read the order it saved.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StoreActivity;
import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class StoreTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        // Products are listed in insertion order: row 0 is product 7 (teacher "3", price 400) and
        // row 1 is product 8 (teacher "4", price 800).
        server.put("products", "{id:'7', title:'Aptitude book', price:'400', mrp:'500', status:'1', teacher_id:'3'}");
        server.put("products", "{id:'8', title:'GS notes', price:'800', mrp:'900', status:'1', teacher_id:'4'}");
        // Only this pincode is known, so any other six-digit pincode is reported as unserviceable.
        server.put("pincodes", "{pincode:'560001', city:'Bengaluru'}");
    }

    private StoreFragment store(StoreActivity activity) throws Exception {
        StoreFragment fragment = (StoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        // The adapter is set only after the products arrive asynchronously, so callers wait for it
        // before reading rows.
        TestApp.waitFor(() -> fragment.recyclerView.getAdapter() != null);
        return fragment;
    }

    @Test
    public void storeListsTheProductsAgainAfterAProductsBack() throws Exception {
        HomeStoreActivity activity = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        StoreFragment fragment = store(activity);
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
        TestApp.layout(fragment.recyclerView);
        // Row 0 is the first product put on the server.
        assertEquals("Aptitude book", ((TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.product_title)).getText().toString());
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        // the product's options, then back: the store's list is made again
        fragment.recyclerView.getChildAt(0).performClick();
        // The options transaction has to run before back is pressed, so that back pops it.
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        // Going back builds a new list, and this waits for its adapter again before reading rows.
        StoreFragment again = store(activity);
        TestApp.layout(again.recyclerView);
        assertEquals("GS notes", ((TextView) again.recyclerView.getChildAt(1).findViewById(R.id.product_title)).getText().toString());
    }

    @Test
    public void storeOfATeacherAndEmptyStore() throws Exception {
        ActivityController<StoreActivity> controller = Robolectric.buildActivity(StoreActivity.class).setup();
        // A store built with teacher id "4" lists only that teacher's product, one of the two.
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.frame, new StoreFragment("4")).commitNow();
        assertEquals(1, store(controller.get()).recyclerView.getAdapter().getItemCount());
        // made anew by the system: still the teacher's products
        StoreActivity activity = controller.recreate().get();
        assertEquals(1, store(activity).recyclerView.getAdapter().getItemCount());
        // With the products cleared, the next load returns nothing, which should show the empty
        // state.
        server.records("products").clear();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new StoreFragment("4")).commitNow();
        StoreFragment empty = (StoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        Thread.sleep(500); // the stand-in's answer; the loading state looks the same as the empty one
        // The empty state means the list is GONE and the empty layout is VISIBLE.
        TestApp.waitFor(() -> empty.recyclerView.getVisibility() == View.GONE && empty.emptyLayout.getVisibility() == View.VISIBLE);
    }

    /** The product's checkout, reached from the store: the product's row, then "buy now" on its options. */
    private CheckoutFragment checkout() throws Exception {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        StoreFragment store = store(activity);
        TestApp.layout(store.recyclerView);
        store.recyclerView.getChildAt(0).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // option_buy belongs to the options fragment that now fills R.id.frame.
        activity.getSupportFragmentManager().findFragmentById(R.id.frame).requireView().findViewById(R.id.option_buy).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        return (CheckoutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /**
     * The status text is cleared first, so waiting for non-empty text means a result from this
     * check and not a leftover from an earlier one.
     */
    private void fill(CheckoutFragment fragment, String pincode) throws Exception {
        type(fragment.binding.thirdInput, "Asha");
        type(fragment.binding.fourthInput, "9876543210");
        type(fragment.binding.bottomView, "9876500000");
        type(fragment.binding.firstInput, "12 MG Road");
        type(fragment.binding.footerView, "Bengaluru");
        type(fragment.binding.frameView, pincode);
        TextView status = (TextView) fragment.binding.endView;
        status.setText("");
        // Clicking cellView starts the pincode check, and the result arrives asynchronously in
        // endView.
        fragment.binding.cellView.performClick();
        TestApp.waitFor(() -> status.length() > 0);
    }

    /** The product ordered at its checkout (pincode verified, state chosen): the store, its payment dialog showing. */
    private StoreActivity order() throws Exception {
        CheckoutFragment fragment = checkout();
        fill(fragment, "560001");
        assertEquals("Delivery available to Bengaluru", ((TextView) fragment.binding.endView).getText().toString());
        // Once verified, the pincode field is disabled so it cannot be changed.
        assertFalse(fragment.binding.frameView.isEnabled());
        // Index 11 must be Karnataka. The spinner reports its choice only after layout, hence the
        // wait on fragment.state.
        fragment.binding.spinnerView.setSelection(11);
        TestApp.layout(fragment.binding.getRoot());
        TestApp.waitFor(() -> "Karnataka".equals(fragment.state));
        fragment.binding.actionButton.performClick();
        // With the form complete, the action button opens the payment dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return (StoreActivity) fragment.getActivity();
    }

    private void coupon(StoreActivity activity, String code, String answer) throws Exception {
        activity.paymentBinding.couponInput.setText(code);
        activity.paymentBinding.applyCoupon.performClick();
        TestApp.waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String payment() {
        // Reads the last order stored, as "amount status".
        JsonObject payment = server.records("orders").get(server.records("orders").size() - 1);
        return payment.get("amount").getAsString() + " " + payment.get("status").getAsString();
    }

    @Test
    public void checkoutVerifiesThePincodeAndAPercentCouponLowersTheUnpaidOrder() throws Exception {
        server.put("coupons", "{code:'BOOK10', percent:'10'}");
        StoreActivity activity = order();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Aptitude book", activity.paymentBinding.titleText.getText().toString());
        assertEquals(7, activity.productId);
        // Ten percent of 400 is 40 off.
        coupon(activity, "BOOK10", "Coupon applied: 40 off");
        activity.paymentBinding.payButton.performClick();
        // Pressing pay dismisses the payment dialog first.
        assertFalse(dialog.isShowing());
        TestApp.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        // 400 − 40 = 360, stored as unpaid because no signed-in user has a payment.
        assertEquals("360 unpaid", payment());
        TestApp.signIn(server, "u1");
        // After signing in and adding a paid record for item 7 of type Store, the next pay reports
        // success.
        server.put("payments", "{userId:'u1', itemId:'7', itemType:'Store', paid:true}");
        activity.paymentBinding.payButton.performClick();
        TestApp.waitFor(() -> "Payment successful".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnknownCouponIsRefusedAndAFlatOneSubtractsItsDiscount() throws Exception {
        server.put("coupons", "{code:'FLAT50', flat:'50'}");
        StoreActivity activity = order();
        // An unknown code is refused, and the price stays at 400.
        coupon(activity, "NOPE", "Invalid coupon");
        activity.paymentBinding.payButton.performClick();
        TestApp.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("400 unpaid", payment());
        coupon(activity, "FLAT50", "Coupon applied: 50 off");
        activity.paymentBinding.payButton.performClick();
        // The second pay would show the same toast again, so the test waits for a second order row
        // instead.
        TestApp.waitFor(() -> server.records("orders").size() == 2);
        // The flat coupon takes 50 off: 400 − 50 = 350.
        assertEquals("350 unpaid", payment());
    }

    @Test
    public void checkoutErrorBranches() throws Exception {
        CheckoutFragment fragment = checkout();
        fragment.binding.actionButton.performClick();
        // On an empty form, the first error is on the name field.
        assertEquals("Name is required", ((EditText) fragment.binding.thirdInput).getError().toString());
        fill(fragment, "5600");
        // Four digits are rejected locally, and pincodeValid stays false.
        assertEquals("Enter a valid 6-digit pincode", ((TextView) fragment.binding.endView).getText().toString());
        assertFalse(fragment.pincodeValid);
        fragment.binding.actionButton.performClick();
        // The expected error text matches what the form sets, spelling included.
        assertEquals("Verify your Pinecode", ((EditText) fragment.binding.frameView).getError().toString());
        assertEquals("Please verify your pincode", ShadowToast.getTextOfLatestToast());
        fill(fragment, "999999");
        // Six digits that the server does not know are reported as not serviceable.
        assertEquals("Delivery is not available at this pincode", ((TextView) fragment.binding.endView).getText().toString());
        fill(fragment, "560001");
        fragment.binding.actionButton.performClick();
        // A verified pincode with no state chosen stops at the state toast.
        assertEquals("Please select your State", ShadowToast.getTextOfLatestToast());
        // a check answered after the form has gone changes nothing
        type(fragment.binding.frameView, "999999");
        fragment.binding.cellView.performClick();
        // The fragment is removed while the check of "999999" is still pending.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        TestApp.settle();
        ShadowLooper.idleMainLooper();
        // pincodeValid is still true from the 560001 check, so the late answer about 999999 was
        // dropped.
        assertTrue(fragment.pincodeValid);
    }

    @Test
    public void studyPassPurchasesAreListedOrNoPurchases() throws Exception {
        server.put("study_pass_purchases", "{id:'1', teacherName:'R. Sharma', validTill:'2027-03-31'}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StudyPassPurchasesFragment fragment = new StudyPassPurchasesFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitNow();
        // Waits until the one seeded purchase has reached the adapter.
        TestApp.waitFor(() -> fragment.adapter.getItemCount() == 1);
        TestApp.layout(fragment.binding.listView);
        View card = ((ViewGroup) fragment.binding.listView).getChildAt(0);
        // The card's name and validity texts are joined with a space.
        assertEquals("R. Sharma Valid till 2027-03-31", ((TextView) card.findViewById(R.id.name)).getText() + " " + ((TextView) card.findViewById(R.id.expires_on)).getText());
        assertEquals(View.GONE, fragment.binding.noDataView.getRoot().getVisibility());
        server.records("study_pass_purchases").clear();
        // Asking again with no purchases switches to the no-data view and its message.
        fragment.viewModel.getPurchasedTeachersList(fragment);
        TestApp.waitFor(() -> fragment.binding.listView.getVisibility() == View.GONE);
        assertEquals("No Purchases", fragment.binding.noDataView.message.getText().toString());
    }

    @Test
    public void requestFormShowsItsFieldsAndAsksForTheFirstEmptyOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RequestFormFragment fragment = new RequestFormFragment();
        Bundle args = new Bundle();
        args.putString("courseid", "5");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // The courseid argument is read into courseId when the view is created.
        assertEquals("5", fragment.courseId);
        fragment.binding.requestFromExam.setText("SSC CGL");
        // Only the exam field is filled, so the toast asks for the subject name.
        fragment.binding.uploadImage.performClick();
        assertEquals("Enter Subject Name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quizSubmitButtonSubmitsTheQuiz() {
        QuizFragment quiz = new QuizFragment();
        // Kind 0 with the positive button submits the quiz; the quiz fragment is never attached.
        new DialogClickListener(quiz, 0).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(quiz.quizPresenter.submitted);
    }
}
