/*
 * Inflates payment_bottom_sheet and finds its six views by id once: the sheet's title, its price,
 * the coupon input with its apply button and status text, and the pay button. It is built only
 * through inflate, since the constructor is private and only does the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

/** Binding of the payment sheet (payment_bottom_sheet): item, price, coupon and pay button. */
public final class PaymentBottomSheetBinding {
    public final View root;
    public final TextView title;
    public final TextView price;
    public final EditText couponInput;
    public final Button applyCoupon;
    public final TextView couponStatus;
    public final Button payButton;

    private PaymentBottomSheetBinding(View root) {
        this.root = root;
        // findViewById gives null for an id that is missing from the layout, and nothing here
        // checks for it.
        title = root.findViewById(R.id.sheet_title);
        price = root.findViewById(R.id.sheet_price);
        couponInput = root.findViewById(R.id.coupon_input);
        applyCoupon = root.findViewById(R.id.apply_coupon);
        couponStatus = root.findViewById(R.id.coupon_status);
        payButton = root.findViewById(R.id.pay_button);
    }

    public static PaymentBottomSheetBinding inflate(LayoutInflater inflater) {
        // No parent is given, so no layout params come from one; the caller places the root view
        // where it goes.
        return new PaymentBottomSheetBinding(inflater.inflate(R.layout.payment_bottom_sheet, null, false));
    }

    public View getRoot() {
        return root;
    }
}
