package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.PaymentBottomSheetBinding;

import com.appx.core.activity.SplashActivity;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.DynamicLinkViewModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;
import com.appx.core.viewmodel.SettingViewModel;

import app.topics.TopicSubscriptionManager;
import app.callback.CallbackDispatcher;
import app.util.AppUtils;
import logging.Logger;
import ui.binding.PaymentBinding;

/** The app's base fragment: every screen fragment of the app extends it. */
public class BaseFragment extends Fragment {
    /** The context that the fragment is attached to. */
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof FragmentActivity) hostActivity = (FragmentActivity) context;
        courseDataViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
    }

    /** Before a fresh load: the base fragment keeps no load state of its own. */
    public void resetState() {
    }

    /** When a request goes out: the base fragment shows nothing of its own for it. */
    public void onRequestStarted() {
    }

    /** Records what the user did with an item (action, item id, item type) in the app's log. */
    public void trackEvent(String action, int id, int type) {
        Logger.log("Event: " + action + " " + id + " " + type);
    }

    /** The session has ended: forgets its token and the user (id, name, details) and starts the app anew (SplashActivity: the opening screen). */
    public void logout() {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().remove("token").remove("userid").remove("name")
                .remove("email").remove("phone").apply();
        new TopicSubscriptionManager(requireContext()).clearSubscriptions(true);
        startActivity(new Intent(requireContext(), SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void handleUnauthorized() {
        logout();
    }

    public void onSessionExpired() {
        logout();
    }

    // Course detail and its payment sheet: the view models, from onAttach on
    public CourseViewModel courseDataViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel paymentViewModel;

    public void dismissLoadingDialog() {
        dismissLoading();
    }

    /** Shows on the payment sheet the coupon's discount and price, or that the server didn't accept it (null). */
    public void applyDiscount(PaymentBinding binding, DiscountModel discount) {
        binding.couponMessage.setText(discount == null ? getString(R.string.course_detail_invalid_coupon)
                : getString(R.string.course_detail_coupon_applied, discount.getCouponCode(), discount.getDiscount()));
        if (discount != null) binding.priceText.setText(AppUtils.formatPrice(discount.getDiscountedPrice()));
    }

    /** Before a payment shows its progress: the base fragment keeps no payment view state of its own. */
    public void refreshPaymentView() {
    }

    /** The app's preferences; and the sheet that the payment sheet is shown in. */
    public SharedPreferences sharedPreferences;
    public BottomSheetDialog bottomSheetDialog;
    public ProgressDialog loadingDialog;
    // Home: the app's preferences, the user's session and the home settings, from onCreate on
    public SharedPreferences prefs;
    public SessionManager sessionManager = new SessionManager();
    /** The key of the session's value that requests for videos carry. */
    public String sessionKey = "token";
    public SettingViewModel dashboardViewModel;
    /** Whether the greeting has been shown on the current view. */
    public boolean welcomeShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        bottomSheetDialog = new BottomSheetDialog(requireContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        dashboardViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        courseRepository = dashboardViewModel;
    }

    /** The loading dialog while a request runs (showLoading / dismissLoading). */
    public void showDialog() {
        showLoading();
    }

    /** The request has been answered: the loading dialog goes. */
    public void dismissDialog() {
        dismissLoading();
    }

    /** Shows a coupon's price on the payment sheet, or that the coupon was refused (null). */
    public void applyDiscount(PaymentBottomSheetBinding sheet, DiscountModel discount) {
        if (discount == null) {
            sheet.couponStatus.setText(R.string.tests_invalid_coupon);
            return;
        }
        sheet.price.setText(getString(R.string.tests_price, discount.getDiscountedPrice()));
        sheet.couponStatus.setText(getString(R.string.tests_coupon_applied, discount.getCouponCode()));
    }

    /** A payment went through: closes the payment sheet and says so. */
    public void handlePaymentSuccess() {
        bottomSheetDialog.dismiss();
        Toast.makeText(context, R.string.tests_paid, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldBlockScreenshots()) requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        if (!welcomeShown) showWelcomeMessage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        welcomeShown = false;
        onCleared();
    }

    /** Whether the screen keeps screenshots out (the window made secure): not by default. */
    public boolean shouldBlockScreenshots() {
        return false;
    }

    /** Greets the user once the view shows: no greeting by default. */
    public void showWelcomeMessage() {
    }

    /** The view has gone: nothing to let go by default. */
    public void onCleared() {
    }

    /** Builds the view anew (detached and attached again), which loads its content again. */
    public void reloadContent() {
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }

    public void refreshView() {
        reloadContent();
    }

    // Purchase through a broker: its dialog takes the broker's id and sends the purchase with it
    public ui.binding.BrokerFlowDialogBinding brokerDialogBinding;
    public com.appx.core.viewmodel.PurchaseViewModel purchaseViewModel;

    public void showBrokerDialog(com.appx.core.model.BrokerBodyModel body) {
        purchaseViewModel = new ViewModelProvider(this).get(com.appx.core.viewmodel.PurchaseViewModel.class);
        brokerDialogBinding = ui.binding.BrokerFlowDialogBinding.inflate(getLayoutInflater());
        brokerDialogBinding.questionLayout.setVisibility(android.view.View.GONE);
        ((android.widget.TextView) brokerDialogBinding.submit).setText(com.qjdpzu.vfgxpt.R.string.submit);
        android.app.Dialog dialog = new android.app.Dialog(requireContext());
        dialog.setContentView(brokerDialogBinding.getRoot());
        brokerDialogBinding.submit.setOnClickListener(new ActionClickListener(this, body, dialog, 1));
        dialog.show();
    }

    /** The server's answer to a purchase through a broker (null: it couldn't be asked). */
    public void onBrokerPurchase(String message) {
        android.widget.Toast.makeText(requireContext(), message == null ? getString(com.qjdpzu.vfgxpt.R.string.try_again) : message,
                android.widget.Toast.LENGTH_SHORT).show();
    }

    // Sharing a link to an item: with the storage permission granted (CallbackDispatcher), the link is made and shared
    public DynamicLinkModel dynamicLinkModel;
    public DynamicLinkViewModel dynamicLinkViewModel;
    public FragmentActivity hostActivity;
    public final ActivityResultLauncher<String> sharePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 0));

    public void shareDynamicLink(DynamicLinkModel model) {
        dynamicLinkModel = model;
        hostActivity = requireActivity();
        dynamicLinkViewModel = new ViewModelProvider(this).get(DynamicLinkViewModel.class);
        AppUtils.requestStoragePermission(sharePermission);
    }

    // Courses: the dashboard's content (the same as dashboardViewModel) and a screen's loading dialog
    public SettingViewModel courseRepository;

    /** A "Loading…" dialog over the screen until dismissLoading. */
    public void showLoading() {
        loadingDialog = ProgressDialog.show(requireContext(), null, "Loading…", true, false);
    }

    public void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /** The content over a button (for a screen whose content is one list). */
    public android.view.View withButton(android.view.View content, int text, android.view.View.OnClickListener listener) {
        android.widget.LinearLayout column = new android.widget.LinearLayout(content.getContext());
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        column.addView(content, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        android.widget.Button button = new android.widget.Button(content.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        column.addView(button);
        return column;
    }

    /** Asks the server for the discount of the coupon (null: the item's own) on the item; a toast tells its word. */
    public void requestDiscount(String coupon, String itemId, String itemType) {
        new ViewModelProvider(this).get(PaymentViewModel.class).discount(requireContext(),
                new com.appx.core.model.DiscountRequestModel(coupon, new app.util.LoginManager(requireContext()).getUserId(), itemType, itemId));
    }

    /** The loader over the content (withLoader); its click (a tap, or the screen once its content is ready) shows the content. */
    public LoaderBinding binding;

    public static final class LoaderBinding {
        public final android.view.View loader, content;

        LoaderBinding(android.view.View loader, android.view.View content) {
            this.loader = loader;
            this.content = content;
        }
    }

    public android.view.View withLoader(android.view.View content) {
        android.widget.FrameLayout frame = new android.widget.FrameLayout(content.getContext());
        android.widget.LinearLayout loader = new android.widget.LinearLayout(content.getContext());
        loader.addView(new android.widget.ProgressBar(content.getContext()));
        loader.setOnClickListener(new app.ui.clicks.ClickDispatcher(this, 17));
        content.setVisibility(android.view.View.GONE);
        frame.addView(content);
        frame.addView(loader);
        binding = new LoaderBinding(loader, content);
        return frame;
    }
}
