package app.ui;

import android.view.View;

/** "Have a coupon?" on the payment sheet: shows the coupon's input in its place. */
public final class ApplyCouponClickListener implements View.OnClickListener {
    public final PaymentFragment fragment;

    public ApplyCouponClickListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.applyCouponText.setVisibility(View.GONE);
        fragment.couponLayout.setVisibility(View.VISIBLE);
    }
}
