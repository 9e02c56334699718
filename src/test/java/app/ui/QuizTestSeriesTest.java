/*
 * Robolectric tests of the quiz test-series list in QuizTestSeriesActivity, run against the server
 * records put in setUp: the listing, an empty refresh, errors and no network, opening a series'
 * solutions, the close and all-series buttons, payment, and coupons. start() builds the activity
 * and waits until the fragment shows either rows or its no-data panel. current() idles the main
 * looper before reading the fragment container, so it sees the latest committed transaction. Each
 * test goes through start(), and fragment swaps are read back through current().
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.ServerTest;
import testing.TestApp;

@RunWith(RobolectricTestRunner.class)
public class QuizTestSeriesTest extends ServerTest {
    /**
     * Set by start() and read by current(), so current() can only be called after start().
     */
    private QuizTestSeriesActivity activity;

    @Before
    public void setUp() throws Exception {
        server.put("quiz_test_series", "{id:'1', title:'GK Quiz', offerPrice:'99', totaltesttitle:'3'}");
        // The list test expects only one row, so this series with a total of -1 is not listed.
        server.put("quiz_test_series", "{id:'2', title:'Retired', offerPrice:'10', totaltesttitle:'-1'}");
        // The only question, tied to series 1; the solutions tests read it back.
        server.put("quiz_questions", "{seriesId:'1', question:'Largest planet?', answer:'Jupiter'}");
    }

    private QuizTestSeriesFragment start() throws Exception {
        activity = Robolectric.buildActivity(QuizTestSeriesActivity.class).setup().get();
        QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) current();
        // Waiting for either outcome lets the same helper serve tests whose list ends up empty.
        TestApp.waitFor(() -> ((View) fragment.binding.noData.getRoot()).getVisibility() == View.VISIBLE || fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    private Object current() {
        // Idling first applies pending fragment transactions, such as those queued by a row or
        // button click.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private View row(QuizTestSeriesFragment fragment) {
        RecyclerView list = (RecyclerView) fragment.binding.quizTestSeriesRecycler;
        // The list is laid out first, so it has child rows to return.
        TestApp.layout(list);
        return list.getChildAt(0);
    }

    @Test
    public void listsTheSeriesWithTestsUnderTheDefaultTitle() throws Exception {
        QuizTestSeriesFragment fragment = start();
        // No title was configured, so the heading shows the default text.
        assertEquals("Free Weekly Tests", ((TextView) fragment.binding.title).getText().toString());
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("GK Quiz", ((TextView) row(fragment).findViewById(R.id.series_title)).getText().toString());
    }

    @Test
    public void noSeriesAfterARefreshShowsNoQuizSeriesAndStopsTheSpinner() throws Exception {
        QuizTestSeriesFragment fragment = start();
        server.records("quiz_test_series").clear();
        // The spinner is turned on by hand, so the final assertion shows the fragment turning it
        // off after the empty reload.
        fragment.binding.quizTestSeriesRefresher.setRefreshing(true);
        TestApp.refresh(fragment.binding.quizTestSeriesRefresher);
        TestApp.waitFor(() -> fragment.binding.quizTestSeriesRecycler.getVisibility() == View.GONE);
        assertEquals("No Quiz Series", fragment.binding.noData.message.getText().toString());
        assertFalse(fragment.binding.quizTestSeriesRefresher.isRefreshing());
    }

    @Test
    public void errorsAndNoNetwork() throws Exception {
        QuizTestSeriesFragment fragment = start();
        // Pointing the base URL at a path the server lacks gives a 404, which shows up as a "Not
        // Found" toast.
        TestApp.pointAt(server.url() + "missing/");
        TestApp.refresh(fragment.binding.quizTestSeriesRefresher);
        TestApp.waitFor(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        // With the server stopped, the next refresh cannot connect, and the no-network layout
        // replaces the list.
        server.stop();
        TestApp.refresh(fragment.binding.quizTestSeriesRefresher);
        TestApp.waitFor(() -> fragment.binding.noNetworkLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.binding.quizTestSeriesRecycler.getVisibility());
    }

    @Test
    public void openingASeriesShowsItsSolutions() throws Exception {
        row(start()).performClick();
        TestSolutionsFragment solutions = (TestSolutionsFragment) current();
        assertEquals("GK Quiz", ((TextView) solutions.requireView().findViewById(R.id.series_name)).getText().toString());
        // Opening a series stores HIDE_SOLUTION as false; the true default makes the assertion
        // fail if the key was never written.
        assertFalse(TestApp.preferences().getBoolean("HIDE_SOLUTION", true));
        // The solutions button is pressed only after the series' questions are stored under
        // CURRENT_QUIZ_DATA.
        TestApp.waitFor(() -> solutions.preferences.contains("CURRENT_QUIZ_DATA"));
        solutions.requireView().findViewById(R.id.solutions_button).performClick();
        ShadowLooper.idleMainLooper();
        // The solutions list is added under a tag, not into the container, so it is looked up by
        // that tag.
        QuizSolutionsFragment list = (QuizSolutionsFragment) activity.getSupportFragmentManager().findFragmentByTag("QuizSolutionsFragment");
        TestApp.layout(list.binding.recyclerView);
        View item = list.binding.recyclerView.getChildAt(0);
        // Items are numbered from 1, and each answer is prefixed with "Answer: ".
        assertEquals("1. Largest planet?", ((TextView) item.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Answer: Jupiter", ((TextView) item.findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void aSeriesWithoutQuestionsStillOpensTheEmptySolutions() throws Exception {
        // With no questions stored, the button still opens the list, with zero items and a toast.
        server.records("quiz_questions").clear();
        row(start()).performClick();
        TestSolutionsFragment solutions = (TestSolutionsFragment) current();
        TestApp.waitFor(() -> solutions.preferences.contains("CURRENT_QUIZ_DATA"));
        solutions.requireView().findViewById(R.id.solutions_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("No solutions available right now", ShadowToast.getTextOfLatestToast());
        QuizSolutionsFragment list = (QuizSolutionsFragment) activity.getSupportFragmentManager().findFragmentByTag("QuizSolutionsFragment");
        assertEquals(0, list.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void closeReturnsToTheListAndAllSeriesOpensTheTestSeries() throws Exception {
        row(start()).performClick();
        ((TestSolutionsFragment) current()).requireView().findViewById(R.id.close_button).performClick();
        QuizTestSeriesFragment list = (QuizTestSeriesFragment) current();
        // Returning to the list reloads it, so its rows are awaited again before the next tap.
        TestApp.waitFor(() -> list.adapter.getItemCount() > 0);
        row(list).performClick();
        ((TestSolutionsFragment) current()).requireView().findViewById(R.id.all_series_button).performClick();
        assertEquals(TestSeriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // All series both starts TestSeriesActivity and brings the container back to the list.
        assertTrue(current() instanceof QuizTestSeriesFragment);
    }

    @Test
    public void buyingIsUnpaidUntilTheUserHasPaidNotAnother() throws Exception {
        TestApp.signIn(server, "u7");
        // A paid record for another user on the same item must not count for u7.
        server.put("payments", "{userId:'u8', itemId:'1', itemType:'TestSeries', paid:true}");
        QuizTestSeriesFragment fragment = start();
        row(fragment).findViewById(R.id.buy_button).performClick();
        assertTrue(fragment.bottomSheetDialog.isShowing());
        // The price is the series' offerPrice behind a rupee sign.
        assertEquals("₹ 99", fragment.paymentSheet.price.getText().toString());
        fragment.paymentSheet.payButton.performClick();
        TestApp.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        // Once u7's own paid record exists, the same button closes the sheet with a success toast.
        server.put("payments", "{userId:'u7', itemId:'1', itemType:'TestSeries', paid:true}");
        fragment.paymentSheet.payButton.performClick();
        TestApp.waitFor(() -> !fragment.bottomSheetDialog.isShowing());
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCouponLowersThePriceAndAnUnknownOneIsRefused() throws Exception {
        // A 10 percent coupon: 99 × 0.9 = 89.1, as shown on the price.
        server.put("coupons", "{code:'WEEKLY10', percent:10}");
        QuizTestSeriesFragment fragment = start();
        row(fragment).findViewById(R.id.buy_button).performClick();
        fragment.paymentSheet.couponInput.setText("WEEKLY10");
        fragment.paymentSheet.applyCoupon.performClick();
        // The loading dialog is showing while the coupon is checked, and it hides when the answer
        // arrives.
        assertTrue(fragment.loadingDialog.isShowing());
        TestApp.waitFor(() -> !fragment.loadingDialog.isShowing());
        assertEquals("₹ 89.1", fragment.paymentSheet.price.getText().toString());
        fragment.paymentSheet.couponInput.setText("NOPE");
        fragment.paymentSheet.applyCoupon.performClick();
        // An unknown code leaves its message in couponStatus rather than in a toast.
        TestApp.waitFor(() -> "Invalid coupon".equals(fragment.paymentSheet.couponStatus.getText().toString()));
    }
}
