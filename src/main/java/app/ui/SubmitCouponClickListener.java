package app.ui;

import android.view.View;

/** The coupon's apply button on the payment sheet: the server checks the coupon, and its answer is shown. */
public final class SubmitCouponClickListener implements View.OnClickListener {
    public final PaymentFragment fragment;

    public SubmitCouponClickListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PaymentFragment f = fragment;
        f.customPaymentViewModel.applyCoupon(com.appx.core.model.PurchaseType.Course.name(), f.courseId, null, f.couponInput.getText().toString(), (discount, message) -> {
            f.couponMessageLayout.setVisibility(View.VISIBLE);
            f.couponIcon.setImageResource(discount != null ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_delete);
            f.couponMessage.setText(message);
        });
    }
}
