/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with an integer kind. onClick switches on kind, casts target to the type that branch
 * expects and runs that screen's action, reading and writing the target's own bindings, view
 * models and form models. The dispatcher keeps no state of its own beyond its two final fields. A
 * kind whose branch expects a different type than the target fails at the cast with
 * ClassCastException on the first click. Any kind outside 0 to 19 goes to the default branch.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.EventLogger;
import app.listener.DialogListeners;
import app.topics.BillingUtils;
import app.topics.PaymentSheetHelper;
import app.topics.TopicDialogHolder;
import com.qjdpzu.vfgxpt.R;
import com.qjdpzu.vfgxpt.App;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SearchSharesActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.fragment.MarketFragmentFinance;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.RequestFormViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.youtube.YTubePlayerView;
import com.devlomi.record_view.RecordView;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Iterables;

import app.lang.Checks;
import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.regex.Pattern;
import com.devlomi.record_view.OnRecordListener;
import stats.StatsFragment;
import app.text.StringUtils;
import ui.binding.FragmentCustomDoubtsBinding;
import ui.binding.PaymentBinding;
import app.util.AppUtils;
import app.util.HtmlTextHelper;
import app.util.TextViewUtils;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs on {@code target}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 19 have their own cases, and every other value,
     * negative ones included, reaches the default branch, which treats target as a StatsFragment.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match what the branch for kind
     * casts it to: kind 5 needs a TestSeriesFragment and kind 19 a RecordView. Otherwise the click
     * ends in ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing of target and kind shows up
     * only on the first click, not at construction.
     */
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch returns right after its work, so no case falls through into the next one. The
     * clicked view parameter is never read; only target decides what is acted on.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // Navigates to the content fragment from the current destination.
                    View anchorView = (View) target;
                    Checks.checkNotNullParameter(anchorView, "$view");
                    // The controller is looked up from the view stored as target, not from the
                    // clicked view. The Navigation lookup walks up that view's hierarchy and
                    // throws IllegalStateException when no navigation host is found above it.
                    NavController navController = Navigation.findNavController(anchorView);
                    navController.navigate(R.id.action_list_fragment_to_content_fragment);
                    return;
                }
            case 1:
                {
                    LanguageFragment languageFragment = (LanguageFragment) target;
                    // Only the two values en and hi are swapped: en becomes hi and hi becomes en.
                    // Any other stored language is left unchanged, yet the activity below is still
                    // restarted.
                    if ("en".equals(languageFragment.languageHelper.getLanguage())) {
                        languageFragment.languageHelper.setLanguage("hi");
                    } else if ("hi".equals(languageFragment.languageHelper.getLanguage())) {
                        languageFragment.languageHelper.setLanguage("en");
                    }
                    // The intent is read before finish so the activity can be relaunched with the
                    // same intent and extras. Relaunching recreates the activity from scratch
                    // after the language has been stored.
                    Intent intent = ((Activity) languageFragment.context).getIntent();
                    languageFragment.getActivity().finish();
                    languageFragment.getActivity().startActivity(intent);
                    return;
                }
            case 2:
                {
                    DashboardFragment dashboardFragment = (DashboardFragment) target;
                    Checks.checkNotNullParameter(dashboardFragment, "dashboardFragment");
                    Context context = dashboardFragment.requireContext();
                    // The search screen opens with two extras: showOnlyFolder set to true and
                    // ScreenName set to Dashboard.
                    Intent searchIntent = new Intent(context, SearchActivity.class);
                    searchIntent.putExtra("showOnlyFolder", true);
                    searchIntent.putExtra("ScreenName", "Dashboard");
                    dashboardFragment.startActivity(searchIntent);
                    return;
                }
            case 3:
                {
                    MarketFragmentFinance marketFragmentFinance = (MarketFragmentFinance) target;
                    Checks.checkNotNullParameter(marketFragmentFinance, "marketFragmentFinance");
                    androidx.fragment.app.FragmentActivity activity = marketFragmentFinance.activity;
                    // The fragment's activity field is used as the intent context. The share
                    // search screen opens only when that field is set; otherwise the branch ends
                    // in a throw and nothing starts.
                    if (activity != null) {
                        marketFragmentFinance.startActivity(new Intent(activity, SearchSharesActivity.class));
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
            case 4:
                {
                    StubScreen stubScreen = (StubScreen) target;
                    Objects.requireNonNull(stubScreen);
                    throw null;
                }
            case 5:
                {
                    TestSeriesFragment testSeriesFragment = (TestSeriesFragment) target;
                    Checks.checkNotNullParameter(testSeriesFragment, "testSeriesFragment");
                    // When billing reports unsupported, the user only gets a short toast. Nothing
                    // is logged, stored or opened in that case.
                    if (BillingUtils.isUnsupported()) {
                        Toast.makeText(testSeriesFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    EventLogger eventLogger;
                    // An event logger is created only when all three string resources checked here
                    // are non-empty. If any is null or empty, the buy click is not logged, but the
                    // purchase flow still continues below.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id))
                            && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme))
                            && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                        eventLogger = new EventLogger(App.getInstance());
                    } else {
                        eventLogger = null;
                    }
                    // The event payload carries the test series id, the fixed type Test-Series and
                    // the series title.
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("id", testSeriesFragment.testSeriesModel.getId());
                    eventBundle.putString("type", "Test-Series");
                    eventBundle.putString("title", testSeriesFragment.testSeriesModel.getTitle());
                    if (eventLogger != null) {
                        eventLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", eventBundle);
                    }
                    // An offline series is one whose offline flag is exactly the string 1. It is
                    // handed to the fragment's test series view model before the offline form
                    // activity starts, and the payment sheet is skipped. An empty or null flag, or
                    // any other value such as 0, takes the online path.
                    if (!AppUtils.isNullOrEmpty(testSeriesFragment.testSeriesModel.getOfflineTest())
                            && testSeriesFragment.testSeriesModel.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel = testSeriesFragment.testSeriesViewModel;
                        testSeriesViewModel.setOfflineTestSeries(testSeriesFragment.testSeriesModel);
                        testSeriesFragment.startActivity(new Intent(testSeriesFragment.requireActivity(), OfflineTestFormActivity.class));
                        return;
                    }
                    ((SwipeRefreshLayout) testSeriesFragment.binding.swipeRefreshLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) testSeriesFragment.binding.frameLayout).setVisibility(View.GONE);
                    // Id, title, logo and offer price are null-checked as they are read. Price
                    // without GST, price and price kicker are passed on as they are and may be
                    // null.
                    String id = testSeriesFragment.testSeriesModel.getId();
                    Checks.checkNotNullExpressionValue(id, "getId(...)");
                    String title = testSeriesFragment.testSeriesModel.getTitle();
                    Checks.checkNotNullExpressionValue(title, "getTitle(...)");
                    String logo = testSeriesFragment.testSeriesModel.getLogo();
                    Checks.checkNotNullExpressionValue(logo, "getLogo(...)");
                    String offerPrice = testSeriesFragment.testSeriesModel.getOfferPrice();
                    Checks.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                    String priceWithoutGst = testSeriesFragment.testSeriesModel.getPriceWithoutGst();
                    String price = testSeriesFragment.testSeriesModel.getPrice();
                    String priceKicker = testSeriesFragment.testSeriesModel.getPriceKicker();
                    // The chosen price plan id comes from shared preferences under
                    // COURSE_SELECTED_PRICE_PLAN_ID. It defaults to an empty string when nothing
                    // is stored.
                    String selectedPlanId = testSeriesFragment.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                    // Apart from the values read above and the TestSeries purchase type, every
                    // other argument is a fixed literal, identical on each click.
                    DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, PurchaseType.TestSeries, title, logo, offerPrice,
                            priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null,
                            selectedPlanId, "", 0, null, 1572864, null);
                    // A fresh payment binding is inflated on each click and stored on the
                    // fragment, replacing any earlier one, before it is handed to the payment
                    // sheet.
                    testSeriesFragment.paymentsBinding = PaymentBinding.inflate(testSeriesFragment.getLayoutInflater());
                    Context context = testSeriesFragment.context;
                    Checks.checkNotNullExpressionValue(context, "context");
                    // The helper is built per click from the fragment's context and its play
                    // billing helper. The custom payment view model must be non-null before the
                    // sheet is shown.
                    PaymentSheetHelper paymentHelper = new PaymentSheetHelper(context, testSeriesFragment.playBillingHelper);
                    CustomPaymentViewModel customPaymentViewModel = testSeriesFragment.customPaymentViewModel;
                    Checks.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                    // The fragment fills both fragment-typed argument positions of
                    // showPaymentSheet, and the last argument is null.
                    paymentHelper.showPaymentSheet(testSeriesFragment.paymentsBinding, dialogPaymentModel, customPaymentViewModel,
                            testSeriesFragment, testSeriesFragment, null);
                    return;
                }
            case 6:
                {
                    ClockSyncFragment clockSyncFragment = (ClockSyncFragment) target;
                    Checks.checkNotNullParameter(clockSyncFragment, "clockSyncFragment");
                    // Same buy flow as kind 5, run against the clock sync fragment's own fields.
                    // Here the unsupported toast sits in an if-else, and both paths leave through
                    // the return at the end of the branch.
                    if (BillingUtils.isUnsupported()) {
                        Toast.makeText(clockSyncFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    } else {
                        EventLogger eventLogger;
                        if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id))
                                && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme))
                                && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                            eventLogger = new EventLogger(App.getInstance());
                        } else {
                            eventLogger = null;
                        }
                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("id", clockSyncFragment.testSeriesModel.getId());
                        eventBundle.putString("type", "Test-Series");
                        eventBundle.putString("title", clockSyncFragment.testSeriesModel.getTitle());
                        if (eventLogger != null) {
                            eventLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", eventBundle);
                        }
                        // As in kind 5, an offline flag of exactly 1 stores the series on the view
                        // model, opens the offline form activity and skips the payment sheet.
                        if (!AppUtils.isNullOrEmpty(clockSyncFragment.testSeriesModel.getOfflineTest())
                                && clockSyncFragment.testSeriesModel.getOfflineTest().equals("1")) {
                            TestSeriesViewModel testSeriesViewModel = clockSyncFragment.testSeriesViewModel;
                            testSeriesViewModel.setOfflineTestSeries(clockSyncFragment.testSeriesModel);
                            clockSyncFragment.startActivity(new Intent(clockSyncFragment.requireActivity(), OfflineTestFormActivity.class));
                            return;
                        }
                        ((SwipeRefreshLayout) clockSyncFragment.binding.swipeRefreshLayout).setVisibility(View.VISIBLE);
                        ((FrameLayout) clockSyncFragment.binding.frameLayout).setVisibility(View.GONE);
                        String id = clockSyncFragment.testSeriesModel.getId();
                        Checks.checkNotNullExpressionValue(id, "getId(...)");
                        String title = clockSyncFragment.testSeriesModel.getTitle();
                        Checks.checkNotNullExpressionValue(title, "getTitle(...)");
                        String logo = clockSyncFragment.testSeriesModel.getLogo();
                        Checks.checkNotNullExpressionValue(logo, "getLogo(...)");
                        String offerPrice = clockSyncFragment.testSeriesModel.getOfferPrice();
                        Checks.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                        String priceWithoutGst = clockSyncFragment.testSeriesModel.getPriceWithoutGst();
                        String price = clockSyncFragment.testSeriesModel.getPrice();
                        String priceKicker = clockSyncFragment.testSeriesModel.getPriceKicker();
                        String selectedPlanId = clockSyncFragment.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, PurchaseType.TestSeries, title, logo, offerPrice,
                                priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null,
                                selectedPlanId, "", 0, null, 1572864, null);
                        // As in kind 5, the payment binding stored on the fragment is replaced on
                        // every click before the sheet opens.
                        clockSyncFragment.paymentsBinding = PaymentBinding.inflate(clockSyncFragment.getLayoutInflater());
                        Context context = clockSyncFragment.context;
                        Checks.checkNotNullExpressionValue(context, "context");
                        PaymentSheetHelper paymentHelper = new PaymentSheetHelper(context, clockSyncFragment.playBillingHelper);
                        CustomPaymentViewModel customPaymentViewModel = clockSyncFragment.customPaymentViewModel;
                        Checks.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                        paymentHelper.showPaymentSheet(clockSyncFragment.paymentsBinding, dialogPaymentModel, customPaymentViewModel,
                                clockSyncFragment, clockSyncFragment, null);
                    }
                    return;
                }
            case 7:
                {
                    BuyTestSeriesFragment buyTestSeriesFragment = (BuyTestSeriesFragment) target;
                    Checks.checkNotNullParameter(buyTestSeriesFragment, "buyTestSeriesFragment");
                    // The share text is built only when the fragment's test series model is set;
                    // otherwise the branch ends in a throw.
                    TestSeriesModel testSeriesModel = buyTestSeriesFragment.testSeriesModel;
                    if (testSeriesModel != null) {
                        String title = testSeriesModel.getTitle();
                        Checks.checkNotNullExpressionValue(title, "getTitle(...)");
                        // The text is the test_series_get string, then the title in double quotes,
                        // then a from-line, then a newline and download_the. The from-line is
                        // prev_paper_from when the title contains PREVIOUS and test_series_from
                        // otherwise, both formatted with the same fixed name. A title PREVIOUS
                        // YEAR PAPERS gets prev_paper_from, while Mock Test gets test_series_from.
                        AppUtils.shareText(buyTestSeriesFragment.getActivity(), buyTestSeriesFragment.getResources().getString(R.string.test_series_get) + " \"" + title + "\" " + (StringUtils.contains(title, "PREVIOUS", false) ? buyTestSeriesFragment.getResources().getString(R.string.prev_paper_from, "Bright Path Learning") : buyTestSeriesFragment.getResources().getString(R.string.test_series_from, "Bright Path Learning")) + '\n' + buyTestSeriesFragment.requireActivity().getResources().getString(R.string.download_the));
                            return;
                        }
                        Checks.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                }
            case 8:
                {
                    DobFragment dobFragment = (DobFragment) target;
                    Checks.checkNotNullParameter(dobFragment, "dobFragment");
                    // Every check below re-reads binding or formModel and throws if it is unset.
                    // The submit click therefore needs both the view binding and the form model
                    // initialised first.
                    FragmentCustomDoubtsBinding nameBinding = dobFragment.binding;
                    if (nameBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    // Checks stop at the first failure and show a single toast. The order is name,
                    // mobile, confirm mobile, mobile equality, email, care of, date of birth,
                    // exam, both languages, exam centre city, address, district, tehsil, enrolled
                    // and option. Each text input is trimmed before it is validated.
                    if (!HtmlTextHelper.isValidName(StringUtils.trim(((EditText) nameBinding.nameInput).getText().toString()).toString())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid Name", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FragmentCustomDoubtsBinding mobileBinding = dobFragment.binding;
                    if (mobileBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    if (!HtmlTextHelper.isValidMobile(StringUtils.trim(((EditText) mobileBinding.mobileInput).getText().toString()).toString())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FragmentCustomDoubtsBinding confirmMobileBinding = dobFragment.binding;
                    if (confirmMobileBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    // The confirm field must first pass the same mobile format check on its own,
                    // before the two numbers are compared.
                    if (!HtmlTextHelper.isValidMobile(StringUtils.trim(((EditText) confirmMobileBinding.confirmMobileInput).getText().toString()).toString())) {
                        Toast.makeText(dobFragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FragmentCustomDoubtsBinding matchBinding = dobFragment.binding;
                    if (matchBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    // The trimmed mobile and confirm values are compared. So 9876543210 and "
                    // 9876543210 " count as equal, while any differing digit stops the submit.
                    if (!Checks.areEqual(StringUtils.trim(((EditText) matchBinding.mobileInput).getText().toString()).toString(), StringUtils.trim(((EditText) matchBinding.confirmMobileInput).getText().toString()).toString())) {
                        Toast.makeText(dobFragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FragmentCustomDoubtsBinding emailBinding = dobFragment.binding;
                    if (emailBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    if (!HtmlTextHelper.isValidEmail(StringUtils.trim(((EditText) emailBinding.emailInput).getText().toString()).toString())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid Email", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FragmentCustomDoubtsBinding careOfBinding = dobFragment.binding;
                    if (careOfBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    if (!HtmlTextHelper.isNotEmpty(StringUtils.trim(((EditText) careOfBinding.careOfInput).getText().toString()).toString())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid CareOf", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FragmentCustomDoubtsBinding dobBinding = dobFragment.binding;
                    if (dobBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    if (!HtmlTextHelper.isNotEmpty(StringUtils.trim(((EditText) dobBinding.dobInput).getText().toString()).toString())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid Date of Birth", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    OfflineTestFormModel examForm = dobFragment.formModel;
                    if (examForm == null) {
                        Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    // The exam, both languages, centre city, district, tehsil, enrolled and option
                    // values are read from the form model, not from text inputs. Each must be
                    // non-empty to continue.
                    if (!HtmlTextHelper.isNotEmpty(examForm.getSelectedExam())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid Exam", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    OfflineTestFormModel language1Form = dobFragment.formModel;
                    if (language1Form == null) {
                        Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    if (!HtmlTextHelper.isNotEmpty(language1Form.getLanguage1())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid Language 1", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    OfflineTestFormModel language2Form = dobFragment.formModel;
                    if (language2Form == null) {
                        Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    if (!HtmlTextHelper.isNotEmpty(language2Form.getLanguage2())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid Language 2", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    OfflineTestFormModel cityForm = dobFragment.formModel;
                    if (cityForm == null) {
                        Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    if (!HtmlTextHelper.isNotEmpty(cityForm.getExamCenterCity())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid Exam Center City", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FragmentCustomDoubtsBinding addressBinding = dobFragment.binding;
                    if (addressBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    // The address is the one field here read straight from the binding without a
                    // cast to EditText. Like the others, it is trimmed before the emptiness check.
                    if (!HtmlTextHelper.isNotEmpty(StringUtils.trim(addressBinding.addressInput.getText().toString()).toString())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid Address", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    OfflineTestFormModel districtForm = dobFragment.formModel;
                    if (districtForm == null) {
                        Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    if (!HtmlTextHelper.isNotEmpty(districtForm.getDistrict())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid District", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FragmentCustomDoubtsBinding tehsilBinding = dobFragment.binding;
                    if (tehsilBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    // Visibility 0 is View.VISIBLE. Tehsil is required only while its layout is
                    // shown; an invisible or gone layout skips the check entirely.
                    if (tehsilBinding.tehsilLayout.getVisibility() == 0) {
                        OfflineTestFormModel tehsilForm = dobFragment.formModel;
                        if (tehsilForm == null) {
                            Checks.throwUninitializedPropertyAccessException("formModel");
                                throw null;
                            }
                        if (!HtmlTextHelper.isNotEmpty(tehsilForm.getTehsil())) {
                            Toast.makeText(dobFragment.requireActivity(), "Invalid Tehsil", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    FragmentCustomDoubtsBinding enrolledBinding = dobFragment.binding;
                    if (enrolledBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    // The same visibility rule applies to enrolled data: it is checked only while
                    // the enrolled layout is visible.
                    if (enrolledBinding.enrolledLayout.getVisibility() == 0) {
                        OfflineTestFormModel enrolledForm = dobFragment.formModel;
                        if (enrolledForm == null) {
                            Checks.throwUninitializedPropertyAccessException("formModel");
                                throw null;
                            }
                        if (!HtmlTextHelper.isNotEmpty(enrolledForm.getEnrolled())) {
                            Toast.makeText(dobFragment.requireActivity(), "Enrolled Data is missing", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    OfflineTestFormModel optionForm = dobFragment.formModel;
                    if (optionForm == null) {
                        Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    if (!HtmlTextHelper.isNotEmpty(optionForm.getSelectedOption())) {
                        Toast.makeText(dobFragment.requireActivity(), "Invalid Option", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    OfflineTestFormModel fullNameForm = dobFragment.formModel;
                    if (fullNameForm == null) {
                        Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    FragmentCustomDoubtsBinding fullNameBinding = dobFragment.binding;
                    if (fullNameBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    // Once every check passes, the trimmed name, mobile, email, care of and
                    // address are copied into the form model. The posted model therefore carries
                    // exactly the trimmed text that was validated.
                    fullNameForm.setFullName(StringUtils.trim(((EditText) fullNameBinding.nameInput).getText().toString()).toString());
                    OfflineTestFormModel mobileForm = dobFragment.formModel;
                    if (mobileForm == null) {
                            Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    FragmentCustomDoubtsBinding mobileValueBinding = dobFragment.binding;
                    if (mobileValueBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    mobileForm.setMobile(StringUtils.trim(((EditText) mobileValueBinding.mobileInput).getText().toString()).toString());
                    OfflineTestFormModel emailForm = dobFragment.formModel;
                    if (emailForm == null) {
                        Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    FragmentCustomDoubtsBinding emailValueBinding = dobFragment.binding;
                    if (emailValueBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    emailForm.setEmail(StringUtils.trim(((EditText) emailValueBinding.emailInput).getText().toString()).toString());
                    OfflineTestFormModel careOfForm = dobFragment.formModel;
                    if (careOfForm == null) {
                            Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    FragmentCustomDoubtsBinding careOfValueBinding = dobFragment.binding;
                    if (careOfValueBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    careOfForm.setCareOf(StringUtils.trim(((EditText) careOfValueBinding.careOfInput).getText().toString()).toString());
                    OfflineTestFormModel addressForm = dobFragment.formModel;
                    if (addressForm == null) {
                        Checks.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                    FragmentCustomDoubtsBinding addressValueBinding = dobFragment.binding;
                    if (addressValueBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    addressForm.setAddress(StringUtils.trim(addressValueBinding.addressInput.getText().toString()).toString());
                    // The view model must be set as well. The filled form model is then posted
                    // with the fragment passed as the second argument.
                    TestSeriesViewModel testSeriesViewModel = dobFragment.viewModel;
                    if (testSeriesViewModel == null) {
                        Checks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    OfflineTestFormModel submitForm = dobFragment.formModel;
                    if (submitForm != null) {
                        testSeriesViewModel.postOfflineTestData(submitForm, dobFragment);
                            return;
                        }
                        Checks.throwUninitializedPropertyAccessException("formModel");
                        throw null;
                }
            case 9:
                {
                    CheckoutFragment checkoutFragment = (CheckoutFragment) target;
                    // The pincode is accepted only when its trimmed text is exactly 6 characters
                    // long. " 123456 " passes and is sent as 123456, while 12345 or 1234567 shows
                    // the snackbar instead.
                    if (((EditText) checkoutFragment.binding.frameView).getText().toString().trim().length() == 6) {
                        checkoutFragment.viewModel.verifyPincode(((EditText) checkoutFragment.binding.frameView).getText().toString().trim(), checkoutFragment);
                        return;
                    } else {
                        // Duration 0 is Snackbar.LENGTH_LONG.
                        Snackbar.make(checkoutFragment.binding.getRoot(), "Enter Valid Pincode", 0).show();
                        return;
                    }
                }
            case 10:
                {
                    ProductOptionsFragment optionsFragment = (ProductOptionsFragment) target;
                    Objects.requireNonNull(optionsFragment);
                    // The order item takes colors, sizes, price and status from the options
                    // fragment, and installment amount and id from its product.
                    ProductDataItem productDataItem = new ProductDataItem();
                    CheckoutFragment fragment = new CheckoutFragment();
                    Bundle bundle = new Bundle();
                    productDataItem.setColors(optionsFragment.colors);
                    productDataItem.setSizes(optionsFragment.sizes);
                    productDataItem.setPrice(optionsFragment.price);
                    productDataItem.setInstallmentAmount(optionsFragment.product.getInstallmentAmount());
                    productDataItem.setId(optionsFragment.product.getId());
                    productDataItem.setStatus(optionsFragment.status);
                    // Both the assembled order and the product itself are passed to the checkout
                    // fragment as serializable arguments, under the keys order and
                    // originalProduct.
                    bundle.putSerializable("order", productDataItem);
                    bundle.putSerializable("originalProduct", optionsFragment.product);
                    fragment.setArguments(bundle);
                    // The transaction uses the hosting activity's support fragment manager, so the
                    // options fragment must still be attached when clicked.
                    androidx.fragment.app.FragmentManager manager = optionsFragment.getActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    // Replaces whatever fragment sits in the container R.id.frame, with no tag and
                    // no back stack entry. commitAllowingStateLoss lets the commit run even after
                    // the activity has saved its state, but the change may then be lost if that
                    // saved state is restored.
                    transaction.replace(R.id.frame, fragment, null);
                    transaction.commitAllowingStateLoss();
                    return;
                }
            case 11:
                {
                    OtpFragment otpFragment = (OtpFragment) target;
                    // The connectivity service reports no active network info when the device is
                    // offline. Then only a cancelable dialog with an Ok button is shown, and
                    // nothing is validated or sent.
                    if (((ConnectivityManager) otpFragment.getActivity().getSystemService("connectivity")).getActiveNetworkInfo() == null) {
                        androidx.fragment.app.FragmentActivity activity = otpFragment.getActivity();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("No Internet Connection");
                        builder.setCancelable(true).setPositiveButton("Ok", DialogListeners.OK).create().show();
                        return;
                    }
                    // The name must be non-empty after trimming, so input made only of whitespace
                    // is rejected.
                    String name = otpFragment.binding.nameInput.getText().toString().trim();
                    Checks.checkNotNullParameter(name, "s");
                    if (AppUtils.isNullOrEmpty(name)) {
                        Toast.makeText(otpFragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String phone = otpFragment.binding.phoneInput.getText().toString().trim();
                    // The phone must be ten digits starting with 6, 7, 8 or 9. Allowed prefixes
                    // are 91, optionally after a plus or up to two zeros and optionally followed
                    // by a hyphen, or a single 0. So +919876543210, +91-9876543210 and 09876543210
                    // pass, while 5876543210 and +91 9876543210, a space with no hyphen, fail.
                    boolean matches = !AppUtils.isNullOrEmpty(phone) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches();
                    if (!matches) {
                        Toast.makeText(otpFragment.getActivity(), AppUtils.getStringRes(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An OTP is requested only when the entered number differs from the one stored
                    // in the user session. The loading dialog is shown before the request starts,
                    // and the fragment is passed as the second argument.
                    if (!otpFragment.userSession.getPhoneNumber().equals(otpFragment.binding.phoneInput.getText().toString().trim())) {
                        otpFragment.showLoadingDialog();
                        otpFragment.viewModel.getOTPV2(otpFragment.binding.phoneInput.getText().toString().trim(), otpFragment);
                        return;
                    } else {
                        // A number equal to the stored session number skips the OTP request and
                        // continues straight to proceed.
                        otpFragment.proceed();
                        return;
                    }
                }
            case 12:
                {
                    ServerTimeFragment serverTimeFragment = (ServerTimeFragment) target;
                    Checks.checkNotNullParameter(serverTimeFragment, "serverTimeFragment");
                    QuizTestSeriesDataModel quizTestSeriesDataModel = serverTimeFragment.testSeriesModel;
                    // Same share flow as kind 7, but for a quiz series: it always uses quiz_from
                    // and does not inspect the title. It throws when the model is unset.
                    if (quizTestSeriesDataModel != null) {
                        String quizTitle = quizTestSeriesDataModel.getTitle();
                        Checks.checkNotNullExpressionValue(quizTitle, "getTitle(...)");
                        AppUtils.shareText(serverTimeFragment.getActivity(), serverTimeFragment.requireActivity().getResources().getString(R.string.test_series_get) + " \"" + quizTitle + "\" " + serverTimeFragment.requireActivity().getResources().getString(R.string.quiz_from) + "\n" + serverTimeFragment.requireActivity().getResources().getString(R.string.download_the));
                        return;
                    }
                    Checks.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                }
            case 13:
                {
                    RequestFormFragment requestFormFragment = (RequestFormFragment) target;

                    // Each field is rejected if TextViewUtils.isEmpty reports it empty or if its
                    // trimmed length is 0. Fields are checked in the order exam, subject, topic,
                    // comment, and only the first missing one is reported.
                    if (TextViewUtils.isEmpty(requestFormFragment.binding.requestFromExam) || requestFormFragment.binding.requestFromExam.getText().toString().trim().length() == 0) {
                        requestFormFragment.showToast("Exam Field is Missing");
                        return;
                    }
                    if (TextViewUtils.isEmpty(requestFormFragment.binding.requestFromSubject) || requestFormFragment.binding.requestFromSubject.getText().toString().trim().length() == 0) {
                        requestFormFragment.showToast("Subject Field is Missing");
                        return;
                    }
                    if (TextViewUtils.isEmpty(requestFormFragment.binding.requestFromTopic) || requestFormFragment.binding.requestFromTopic.getText().toString().trim().length() == 0) {
                        requestFormFragment.showToast("Topic Field is Missing");
                        return;
                    }
                    if (TextViewUtils.isEmpty(requestFormFragment.binding.requestFromComment) || requestFormFragment.binding.requestFromComment.getText().toString().trim().length() == 0) {
                        requestFormFragment.showToast("Comment Field is Missing");
                        return;
                    }
                    // The keyboard is hidden only after all four checks pass, just before the
                    // request is built and posted.
                    AppUtils.hideKeyboard(requestFormFragment.getActivity());
                    RequestFormViewModel requestFormViewModel = requestFormFragment.viewModel;
                    String courseId = requestFormFragment.courseId;
                    // The values sent are the raw field texts, not trimmed; trimming served only
                    // the emptiness checks above. Leading or trailing spaces therefore reach the
                    // request model unchanged.
                    String exam = requestFormFragment.binding.requestFromExam.getText().toString();
                    String comment = requestFormFragment.binding.requestFromComment.getText().toString();
                    String subject = requestFormFragment.binding.requestFromSubject.getText().toString();
                    String topic = requestFormFragment.binding.requestFromTopic.getText().toString();
                    // The phone comes from the fragment's loadingDialog field, not from any input
                    // on this form.
                    String phone = requestFormFragment.loadingDialog.getPhone();
                    RequestFormPostModel requestFormPostModel = new RequestFormPostModel(
                            courseId,
                            exam,
                            comment,
                            subject,
                            topic,
                            phone
                    );
                    // The fragment is passed as the first argument, ahead of the assembled post
                    // model.
                    requestFormViewModel.postRequest(requestFormFragment, requestFormPostModel);
                    return;
                }
            case 14:
                {
                    NestedScrollFragment nestedScrollFragment = (NestedScrollFragment) target;
                    Objects.requireNonNull(nestedScrollFragment);
                    try {
                        // The question container scrolls back to the top before the next question
                        // is loaded.
                        ViewGroup binding = nestedScrollFragment.binding.scrollView;
                        if (((NestedScrollView) binding) != null) {
                            ((NestedScrollView) binding).scrollTo(0, 0);
                        }

                        // Reading currentIndex + 1 on the last question throws
                        // IndexOutOfBoundsException. The catch below absorbs it, and nothing has
                        // been changed yet, so the screen stays on the current question. With 10
                        // questions and currentIndex 9, get(10) fails.
                        TestQuestionModel nextQuestion = nestedScrollFragment.questions.get(nestedScrollFragment.currentIndex + 1);

                        // Finds the first solution matching the next question. tryFind gives an
                        // absent Optional when nothing matches, and orNull turns that into null.
                        TestQuestionSolutionModel solution = (TestQuestionSolutionModel) Iterables.tryFind(nestedScrollFragment.solutions,
                                new SolutionPredicate(nextQuestion, 1)).orNull();

                        nestedScrollFragment.currentQuestion = nextQuestion;

                        nestedScrollFragment.currentSolution = solution;

                        // A missing solution is replaced by an empty TestQuestionSolutionModel, so
                        // currentSolution is not null once this step completes.
                        if (solution == null) {

                            nestedScrollFragment.currentSolution = new TestQuestionSolutionModel();

                        }

                        // The index moves only after the question and solution fields are set, and
                        // before loadQuestion runs.
                        nestedScrollFragment.currentIndex++;
                        nestedScrollFragment.loadQuestion();

                    } catch (Exception e) {

                        // Any exception in this step, including the one raised at the end of the
                        // list, is only printed; the click then returns normally.
                        e.printStackTrace();

                    }

                    return;
                }
            case 15:
                {
                    // The test activity is taken from the holder object. Its loading dialog is
                    // shown first, then the section fetch starts with the activity as its
                    // argument.
                    TestActivity testActivity = ((TestActivityHolder) target).activity;

                    testActivity.loadingDialog.show();

                    testActivity.testViewModel.fetchTestSection(testActivity);
                    return;
                }
            case 16:
                {
                    TopicDialogHolder topicDialogHolder = (TopicDialogHolder) target;
                    Checks.checkNotNullParameter(topicDialogHolder, "topicDialogHolder");
                    // Closes the dialog kept on the topic dialog holder.
                    topicDialogHolder.dialog.dismiss();
                    return;
                }
            case 17:
                {
                    AdminChatIncomingMessageViewHolder adminChatIncomingMessageViewHolder = (AdminChatIncomingMessageViewHolder) target;
                    Checks.checkNotNullParameter(adminChatIncomingMessageViewHolder, "adminChatIncomingMessageViewHolder");
                    // Forwards the click to the row's item view. callOnClick runs that view's own
                    // click listener if one is attached, so this part acts like a tap on the whole
                    // row.
                    adminChatIncomingMessageViewHolder.itemView.callOnClick();
                    return;
                }
            case 18:
                {
                    YTubePlayerView yTubePlayerView = (YTubePlayerView) target;
                    // The overlay becomes visible at once, and a DelayedAction of kind 11 for this
                    // player is posted on it to run 400 ms later.
                    yTubePlayerView.overlayView.setVisibility(View.VISIBLE);
                    yTubePlayerView.overlayView.postDelayed(new DelayedAction(yTubePlayerView, 11), 400L);
                    // The indicator shows a minus sign straight away, while the delayed action is
                    // still pending.
                    yTubePlayerView.showIndicator("-");
                    return;
                }
            case 19:
                RecordView recordView = (RecordView) target;
                // Cancel order: the basket animates from the stored initial Y, and time-limit
                // callbacks are removed only when a time limit is valid. The view is then marked
                // swiped and not started, the listener gets onCancel if one is set, and the record
                // button is reset last.
                recordView.animationHelper.animateBasket(recordView.basketInitialY);
                if (recordView.isTimeLimitValid()) {
                    recordView.removeTimeLimitCallbacks();
                }
                recordView.isSwiped = true;
                recordView.animationHelper.setStartRecorded(false);
                OnRecordListener lockListener = recordView.recordListener;
                if (lockListener != null) {
                    // A null record listener is skipped, so cancelling works with or without a
                    // listener attached.
                    lockListener.onCancel();
                }
                recordView.resetRecord(recordView.recordButton);
                return;
            default:
                // Reached for every kind without its own case. Views are set up before the data
                // load starts, and both flags passed to the last call are false.
                StatsFragment statsFragment = (StatsFragment) target;
                SimpleDateFormat dateFormat = StatsFragment.DATE_FORMAT;
                statsFragment.setupViews();
                statsFragment.loadData();
                statsFragment.Y4(false, false);
                return;
        }
    }
}
