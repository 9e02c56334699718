/*
 * Handles two clicks for a PaymentFragment, chosen by type. Type 0 builds a fresh payment bottom
 * sheet on each tap and stores its coupon views on the fragment. It shows the apply-coupon link
 * only when couponConfig has discounts enabled, wires the coupon and Razorpay rows to their own
 * listeners, and shows the sheet. Any other type checks the phone number typed for a demo request.
 * When the number has exactly 10 characters after trimming, it closes the request dialog and asks
 * the presenter for a demo of the selected item.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import app.util.TextViewUtils;

public final class PaymentClickListener implements View.OnClickListener {
    public final int type;
    public final PaymentFragment target;

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PaymentFragment paymentFragment = this.target;
                // A new dialog replaces the one held in paymentDialog on every tap, so the fields
                // filled below always refer to views of the sheet about to be shown.
                paymentFragment.paymentDialog = new BottomSheetDialog(paymentFragment.getActivity());
                paymentFragment.paymentDialog.setContentView(R.layout.dialog_payments);
                paymentFragment.paymentDialog.setCanceledOnTouchOutside(true);
                paymentFragment.applyCouponText = (TextView) paymentFragment.paymentDialog.findViewById(R.id.apply_coupon);
                paymentFragment.couponLayout = (LinearLayout) paymentFragment.paymentDialog.findViewById(R.id.coupon_layout);
                paymentFragment.couponInput = (EditText) paymentFragment.paymentDialog.findViewById(R.id.coupon_text);
                paymentFragment.submitCouponButton = (LinearLayout) paymentFragment.paymentDialog.findViewById(R.id.submit_coupon);
                paymentFragment.couponMessageLayout = (LinearLayout) paymentFragment.paymentDialog.findViewById(R.id.coupon_message_layout);
                paymentFragment.couponIcon = (ImageView) paymentFragment.paymentDialog.findViewById(R.id.coupon_icon);
                paymentFragment.couponMessage = (TextView) paymentFragment.paymentDialog.findViewById(R.id.coupon_message);
                // The apply-coupon link is shown only when discounts are enabled.
                // Otherwise it is hidden.
                if (paymentFragment.couponConfig.isDiscountEnabled()) {
                    paymentFragment.applyCouponText.setVisibility(View.VISIBLE);
                } else {
                    paymentFragment.applyCouponText.setVisibility(View.GONE);
                }
                // These listeners are attached only after every coupon field above has been filled
                // from the new sheet, and each one receives the fragment.
                paymentFragment.applyCouponText.setOnClickListener(new ApplyCouponClickListener(paymentFragment));
                paymentFragment.submitCouponButton.setOnClickListener(new SubmitCouponClickListener(paymentFragment));
                ((LinearLayout) paymentFragment.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new RazorpayClickListener(paymentFragment, 1));
                // The sheet was created just above and is not yet showing, so show always runs on
                // this path.
                if (!paymentFragment.paymentDialog.isShowing()) {
                    paymentFragment.paymentDialog.show();
                }
                return;
            default:
                PaymentFragment paymentFragment2 = this.target;
                // Empty phone input gets a long toast and sends nothing.
                if (TextViewUtils.isEmpty(paymentFragment2.phoneInput)) {
                    FragmentActivity fragmentActivity = paymentFragment2.activity;
                    Toast.makeText(fragmentActivity, fragmentActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (paymentFragment2.phoneInput.getText().toString().trim().length() == 10) {
                    paymentFragment2.requestDemoDialog.dismiss();
                    // The request dialog is dismissed before the request is made. The untrimmed
                    // text is sent, so surrounding spaces reach requestDemo as typed.
                    paymentFragment2.presenter.requestDemo(paymentFragment2.courseId, paymentFragment2.selectedItem.getId(), paymentFragment2.phoneInput.getText().toString());
                } else {
                    FragmentActivity fragmentActivity2 = paymentFragment2.activity;
                    Toast.makeText(fragmentActivity2, fragmentActivity2.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                return;
        }
    }

    public PaymentClickListener(PaymentFragment paymentFragment, int type) {
        this.type = type;
        this.target = paymentFragment;
    }
}
