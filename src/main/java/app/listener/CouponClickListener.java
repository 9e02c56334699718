package app.listener;

import android.view.View;
import android.widget.Toast;

import app.util.TextViewUtils;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.DiscountRequestModel;
import com.qjdpzu.vfgxpt.R;

/**
 * Kind 0 needs host to be a FitAppSliderCourseActivity and any other kind an
 * UpTeacherDetailsActivity, or the cast throws ClassCastException.
 */
public final class CouponClickListener implements View.OnClickListener {
    public final int kind;
    public final CourseActivity2 host;
    public final int amountA;
    public final int amountB;

    public CouponClickListener(final CourseActivity2 host, final int value, final int value2, final int kind) {
        this.kind = kind;
        this.host = host;
        this.amountA = value;
        this.amountB = value2;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind){
            case 0:
                FitAppSliderCourseActivity activity2 = (FitAppSliderCourseActivity) host;
                int value = amountA;
                int value2 = amountB;

                // The payment dialog is closed before the payment call is made.
                activity2.paymentDialog.dismiss();
                activity2.paymentViewModel.callPaymentApi(activity2.context, activity2.selectedCourse, 0, value,
                        value2);
                return;
            default:
                final UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity) host;
                final int firstValue = amountA;
                final int secondValue = amountB;
                // An empty coupon only shows an alert; no discount request is sent.
                if (TextViewUtils.isEmpty(activity.couponInput)) {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // Both amounts go to the request as decimal strings, with an empty string in
                    // the second field.
                    activity.discountViewModel.discount(activity.context, new DiscountRequestModel(activity.couponInput.getText().toString(), "", String.valueOf(firstValue), String.valueOf(secondValue)));
                }
        }
    }
}
