/*
 * inflate creates the payment sheet with no parent, and the private constructor looks each view up
 * by id exactly once. All fields are therefore final and refer to views inside root. The only way
 * to obtain a binding is through inflate.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

/** Views of the payment sheet (course_detail_payment_sheet): the item, its coupon, the pay buttons and the progress. */
public final class PaymentBinding {
    public final View root;
    public final View progressLayout;
    public final View contentLayout;
    public final TextView titleText;
    public final TextView priceText;
    public final EditText couponInput;
    public final Button applyCoupon;
    public final TextView couponMessage;
    public final Button payButton;
    public final Button payLaterButton;

    private PaymentBinding(View root) {
        this.root = root;
        // findViewById returns null for an id absent from this layout, and the field then stays
        // null for the binding's whole life.
        progressLayout = root.findViewById(R.id.payment_progress_layout);
        contentLayout = root.findViewById(R.id.payment_content_layout);
        titleText = root.findViewById(R.id.payment_title);
        priceText = root.findViewById(R.id.payment_price);
        couponInput = root.findViewById(R.id.payment_coupon_input);
        applyCoupon = root.findViewById(R.id.payment_apply_coupon);
        couponMessage = root.findViewById(R.id.payment_coupon_message);
        payButton = root.findViewById(R.id.payment_pay);
        payLaterButton = root.findViewById(R.id.pay_later_button);
    }

    public static PaymentBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the sheet's root without parent LayoutParams until whatever shows
        // the sheet attaches it.
        return new PaymentBinding(inflater.inflate(R.layout.course_detail_payment_sheet, null, false));
    }

    public View getRoot() {
        return root;
    }
}
