package app.ui;

import android.view.View;
import android.widget.Toast;

/** A way to pay on the payment sheet (1: Razorpay): the course is bought through the billing server. */
public final class RazorpayClickListener implements View.OnClickListener {
    public final PaymentFragment fragment;
    public final int method;

    public RazorpayClickListener(PaymentFragment fragment, int method) {
        this.fragment = fragment;
        this.method = method;
    }

    @Override
    public void onClick(View v) {
        PaymentFragment f = fragment;
        f.paymentDialog.dismiss();
        f.customPaymentViewModel.purchase(f.courseId, f.couponInput.getText().toString(), new java.util.HashMap<>(),
                (paid, message) -> Toast.makeText(f.activity, message, Toast.LENGTH_SHORT).show());
    }
}
