package app.topics;

import android.content.Context;
import android.view.View;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import app.listener.DiscountListener;
import app.listener.PaymentScreenListener;
import app.util.AppUtils;
import ui.binding.PaymentBinding;

/**
 * The payment sheet: the item and its price, a coupon (the offer picked on the course screen, if any) that the
 * server checks, and the pay button, which buys through the billing helper while the sheet shows its progress.
 */
public class PaymentHelper2 {
    private final Context context;
    private final PlayBillingHelper billingHelper;

    public PaymentHelper2(Context context, PlayBillingHelper billingHelper) {
        this.context = context;
        this.billingHelper = billingHelper;
    }

    public void showPaymentSheet(PaymentBinding binding, DialogPaymentModel model, PaymentViewModel viewModel,
            PaymentScreenListener screen, DiscountListener discounts, Object extra) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        dialog.setContentView(binding.root);
        binding.title.setText(model.getItemName());
        binding.price.setText(AppUtils.formatPrice(model.getPrice()));
        FeaturedDiscountDataModel offer = new Gson().fromJson(
                AppUtils.getAppPreferences(context).getString("SELECTED_DISCOUNT_MODEL", null), FeaturedDiscountDataModel.class);
        if (offer != null) binding.couponInput.setText(offer.getCouponCode());
        binding.applyButton.setOnClickListener(v -> viewModel.applyCoupon(model.getItemId(),
                binding.couponInput.getText().toString(), (discount, message) -> discounts.onDiscountApplied(discount)));
        binding.payButton.setOnClickListener(v -> {
            screen.showPaymentScreen();
            billingHelper.purchase(model, binding.couponInput.getText().toString(), message -> {
                binding.progressLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                screen.showToast(message);
            });
        });
        dialog.show();
    }
}
