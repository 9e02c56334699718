/*
 * Builds an item's payment sheet from its DialogPaymentModel in one of two ways. showPaymentDialog
 * fills a dialog the caller supplies, fetches coupons from the discount endpoint and pays through
 * CourseHelper. showPaymentSheet makes its own dialog, applies coupons through PaymentViewModel
 * and pays through PlayBillingHelper. Each constructor sets only one of the two helpers and leaves
 * the other null, so a caller must use the method that matches its constructor.
 */
package app.topics;

import android.content.Context;
import android.view.View;

import app.databinding.PaymentBottomSheetBinding;
import app.helper.CourseHelper;
import app.listener.PaymentListener;
import app.listener.DiscountListener;
import app.listener.PaymentScreenListener;
import app.listener.PaymentSuccessListener;
import app.util.AppUtils;
import ui.binding.PaymentBinding;

import com.appx.core.model.DataResponse;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows an item's payment sheet: its price, a coupon to apply (the server prices it) and the pay button. */
public class PaymentSheetHelper {
    private final Context context;
    private final CourseHelper courseHelper;
    private final PlayBillingHelper billingHelper;

    /**
     * Pairs with showPaymentDialog, whose pay button calls courseHelper; billingHelper is left
     * null.
     */
    public PaymentSheetHelper(Context context, CourseHelper courseHelper) {
        this.context = context;
        this.courseHelper = courseHelper;
        this.billingHelper = null;
    }

    /**
     * Pairs with showPaymentSheet, whose pay button calls billingHelper; courseHelper is left
     * null.
     */
    public PaymentSheetHelper(Context context, PlayBillingHelper billingHelper) {
        this.context = context;
        this.courseHelper = null;
        this.billingHelper = billingHelper;
    }

    public void showPaymentDialog(PaymentBottomSheetBinding sheet, DialogPaymentModel model, BottomSheetDialog dialog,
            PaymentSuccessListener successListener, PaymentListener listener, Object order) {
        sheet.title.setText(model.title);
        sheet.price.setText(context.getString(R.string.tests_price, model.price));
        // The request carries the item's id, its type's enum name and the typed code.
        // listener.showDialog runs first, and every outcome, including a failed call, ends in
        // onDiscountApplied.
        sheet.applyCoupon.setOnClickListener(v -> {
            listener.showDialog();
            ApiClient.getInstance().getApi().getDiscount(model.id, model.type.name(), sheet.couponInput.getText().toString())
                    .enqueue(new Callback<DataResponse<DiscountModel>>() {
                        @Override
                        public void onResponse(Call<DataResponse<DiscountModel>> call, Response<DataResponse<DiscountModel>> response) {
                            // A non-2xx answer gives null, the same as a network failure, so the
                            // listener cannot tell the two apart.
                            listener.onDiscountApplied(response.isSuccessful() ? response.body().getData() : null);
                        }

                        @Override
                        public void onFailure(Call<DataResponse<DiscountModel>> call, Throwable t) {
                            listener.onDiscountApplied(null);
                        }
                    });
        });
        sheet.payButton.setOnClickListener(v -> courseHelper.purchase(model, successListener));
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }

    /**
     * A course's payment sheet: the coupon is that of the offer picked on the course screen, if any, until the user
     * types another; pay buys through the billing helper (with extra, the address form's order, if given) while the sheet
     * shows its progress.
     */
    public void showPaymentSheet(PaymentBinding binding, DialogPaymentModel model, PaymentViewModel viewModel,
            PaymentScreenListener screen, DiscountListener discounts, Object extra) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        dialog.setContentView(binding.root);
        binding.titleText.setText(model.title);
        binding.priceText.setText(AppUtils.formatPrice(model.price));
        // The offer picked earlier is stored as JSON under SELECTED_DISCOUNT_MODEL. With nothing
        // stored, Gson gets null and returns null, so the input stays empty.
        FeaturedDiscountDataModel offer = new Gson().fromJson(
                AppUtils.getAppPreferences(context).getString("SELECTED_DISCOUNT_MODEL", null), FeaturedDiscountDataModel.class);
        if (offer != null) binding.couponInput.setText(offer.getCouponCode());
        binding.applyCoupon.setOnClickListener(v -> viewModel.applyCoupon(model.type.name(), model.id, model.planId,
                binding.couponInput.getText().toString(), (discount, message) -> discounts.onDiscountApplied(discount)));
        // Pay switches to the payment screen first. The coupon sent is whatever the input holds at
        // the moment of the tap, whether or not it was applied. The callback then hides the
        // progress view, brings back the content and shows the server's message.
        binding.payButton.setOnClickListener(v -> {
            screen.showPaymentScreen();
            billingHelper.purchase(model, binding.couponInput.getText().toString(), extra, message -> {
                binding.progressLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                screen.showToast(message);
            });
        });
        dialog.show();
    }
}
