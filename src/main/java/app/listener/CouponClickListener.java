/*
 * Handles two purchase-related button clicks for a course host, chosen by kind. Kind 0 closes the
 * slider screen's payment dialog and starts a payment call; any other kind applies the typed
 * coupon on the teacher details screen. The item type and id captured at construction are
 * forwarded in both paths. Host must be the activity class that matches kind, since each branch
 * casts it.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import app.util.TextViewUtils;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.DiscountRequestModel;
import com.qjdpzu.vfgxpt.R;

public final class CouponClickListener implements View.OnClickListener {
    public final int kind;
    public final CourseActivity2 host;
    public final int itemType;
    public final int itemId;

    public CouponClickListener(final CourseActivity2 host, final int itemType, final int itemId, final int kind) {
        this.kind = kind;
        this.host = host;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind){
            case 0:
                FitAppSliderCourseActivity sliderActivity = (FitAppSliderCourseActivity) host;

                // The dialog is dismissed before the payment call starts, and the third argument
                // passed is always 0.
                sliderActivity.paymentDialog.dismiss();
                sliderActivity.paymentViewModel.callPaymentApi(sliderActivity.context, sliderActivity.selectedCourse, 0, itemType,
                        itemId);
                return;
            default:
                final UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity) host;
                // An empty coupon field stops here with a toast and sends no request.
                if (TextViewUtils.isEmpty(activity.couponInput)) {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The item type and id go to the request as decimal strings, with an empty
                    // string for the user id.
                    activity.discountViewModel.discount(activity.context, new DiscountRequestModel(activity.couponInput.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
                }
        }
    }
}
