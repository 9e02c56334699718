package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

/** The views of the payment dialog (dialog_payment): what is bought, its price, the coupon and the pay buttons. */
public final class PaymentBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView priceText;
    public final EditText couponInput;
    public final Button applyCoupon;
    public final Button payButton;
    public final Button payLaterButton;

    private PaymentBinding(View root) {
        rootView = (LinearLayout) root;
        titleText = root.findViewById(R.id.payment_title);
        priceText = root.findViewById(R.id.payment_price);
        couponInput = root.findViewById(R.id.coupon_input);
        applyCoupon = root.findViewById(R.id.apply_coupon);
        payButton = root.findViewById(R.id.pay_button);
        payLaterButton = root.findViewById(R.id.pay_later_button);
    }

    public static PaymentBinding inflate(LayoutInflater inflater) {
        return new PaymentBinding(inflater.inflate(R.layout.dialog_payment, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
