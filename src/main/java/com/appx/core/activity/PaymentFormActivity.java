/*
 * Shows an order's payment form in a Dialog rather than as the activity's own content. The
 * Serializable "order" extra fills the title and the formatted price. The pay, pay-later and
 * coupon buttons each get a PaymentFormClickListener, with actions 0, 1 and 2. Three view models
 * come from one activity-scoped provider and are kept in public fields beside the binding and the
 * dialog.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.activity.BaseActivity;
import app.listener.PaymentFormClickListener;
import app.util.AppUtils;
import ui.binding.PaymentBinding;

/** The payment form of an order (extra "order"): apply a coupon, pay, or pay later. */
public class PaymentFormActivity extends BaseActivity {
    public Dialog paymentDialog;
    public BharatXViewModel bharatXViewModel;
    public PaymentViewModel paymentViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public CustomOrderModel customOrder;
    public PaymentBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, and the getTitle call below then throws
        // NullPointerException; an extra of another type fails this cast.
        customOrder = (CustomOrderModel) getIntent().getSerializableExtra("order");
        ViewModelProvider provider = new ViewModelProvider(this);
        bharatXViewModel = provider.get(BharatXViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        paymentsBinding = PaymentBinding.inflate(getLayoutInflater());
        paymentsBinding.titleText.setText(customOrder.getTitle());
        paymentsBinding.priceText.setText(AppUtils.formatPrice(customOrder.getPrice()));
        paymentsBinding.payButton.setOnClickListener(new PaymentFormClickListener(this, 0));
        // The pay-later button is made visible explicitly before it is wired.
        paymentsBinding.payLaterButton.setVisibility(View.VISIBLE);
        paymentsBinding.payLaterButton.setOnClickListener(new PaymentFormClickListener(this, 1));
        paymentsBinding.applyCoupon.setOnClickListener(new PaymentFormClickListener(this, 2));
        // The dialog is built and shown only after all three buttons are wired, with the inflated
        // binding's root as its content.
        paymentDialog = new Dialog(this);
        paymentDialog.setContentView(paymentsBinding.getRoot());
        paymentDialog.show();
    }
}
