package util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.util.AppUtils;
import ui.binding.PaymentBinding;

/** The payment dialog of a store order: what is bought and its price, a coupon to apply, and pay. */
public class PaymentDialogHelper {
    private final Activity activity;
    private final PaymentViewModel viewModel;

    public PaymentDialogHelper(Activity activity, PaymentViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public void showPaymentDialog(PaymentBinding binding, DialogPaymentModel model, Dialog dialog, Activity host,
                                  Context context, StoreOrderModel order) {
        // Fills a payment binding from a DialogPaymentModel, wires its coupon and pay buttons to
        // the PaymentViewModel, then sets the binding's root as the dialog's content and shows it.
        binding.titleText.setText(model.title);
        binding.priceText.setText(AppUtils.formatPrice(model.price));
        // The coupon text is read when Apply is tapped, not when the dialog opens; it is sent with
        // an empty second argument, the model type's key turned into a string, and the model's id.
        binding.applyCoupon.setOnClickListener(v -> viewModel.discount(context, new DiscountRequestModel(
                binding.couponInput.getText().toString(), "", String.valueOf(model.type.getKey()), model.id)));
        binding.payButton.setOnClickListener(v -> {
            // The dialog closes before payForOrder starts, so the payment flow runs with the
            // dialog already dismissed.
            dialog.dismiss();
            viewModel.payForOrder(context, order);
        });
        // The content must be set before show() so the dialog opens with this layout.
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
