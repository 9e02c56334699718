package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.qjdpzu.vfgxpt.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import app.listener.CloseListener;
import app.listener.DiscountListener;
import app.listener.PaymentScreenListener;
import app.topics.PaymentSheetHelper;
import app.topics.PlayBillingHelper;
import app.util.AppUtils;
import ui.binding.PaymentBinding;

/**
 * The course screens' payment sheet (PaymentSheetHelper), built as ClickDispatcher builds CourseDetailActivity's: the plan
 * chosen (COURSE_SELECTED_PRICE_PLAN_ID) at its price, the study material and book flags, the up-sell items chosen;
 * the coupon is applied on it and the course paid, with the address form's order if any. The price shown is the plan's
 * (less the coupon) with the up-sell items', as the billing server charges it. A paid course goes home.
 */
public final class CoursePaymentSheet implements PaymentScreenListener, DiscountListener, CloseListener {
    private final FragmentActivity activity;
    private final PaymentBinding binding;
    /** The up-sell items' price, added to the plan's. */
    private double upSellPrice;

    private CoursePaymentSheet(FragmentActivity activity) {
        this.activity = activity;
        binding = PaymentBinding.inflate(activity.getLayoutInflater());
    }

    public static void show(FragmentActivity activity, CourseModel course, int studyMaterialFlag, int bookFlag, Map<String, String> upSell,
            StoreOrderModel order) {
        String planId = AppUtils.getSharedPreferences(activity).getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        String price = AppUtils.getCourseAmount(course).replace("EMI - ", "");
        if (course.getPricingPlans() != null) {
            for (CoursePricingPlansModel plan : course.getPricingPlans()) if (plan.getId().equals(planId)) price = plan.getPrice();
        }
        CoursePaymentSheet sheet = new CoursePaymentSheet(activity);
        if (upSell != null) for (String itemPrice : upSell.values()) sheet.upSellPrice += Double.parseDouble(itemPrice);
        DialogPaymentModel model = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(),
                course.getCourseThumbnail(), sheet.withUpSell(price), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(),
                studyMaterialFlag, bookFlag, course.getTest_series_id(), upSell, "", null, false, null, null, planId, course.getUhsPrice());
        new PaymentSheetHelper(activity, new PlayBillingHelper(activity, sheet)).showPaymentSheet(sheet.binding, model,
                new ViewModelProvider(activity).get(PaymentViewModel.class), sheet, sheet, order);
    }

    private String withUpSell(String price) {
        return new BigDecimal(price).add(BigDecimal.valueOf(upSellPrice)).stripTrailingZeros().toPlainString();
    }

    @Override
    public void showCourseDetails(CourseModel model) {
    }

    @Override
    public void showPaymentScreen() {
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDiscounts(List<FeaturedDiscountDataModel> discounts) {
    }

    @Override
    public void onDiscountSelected(FeaturedDiscountDataModel discount) {
    }

    /** The coupon's price, or that it was refused (null). */
    @Override
    public void onDiscountApplied(DiscountModel discount) {
        binding.couponMessage.setText(discount == null ? activity.getString(R.string.course_detail_invalid_coupon)
                : activity.getString(R.string.course_detail_coupon_applied, discount.getCouponCode(), discount.getDiscount()));
        if (discount != null) binding.priceText.setText(AppUtils.formatPrice(withUpSell(discount.getDiscountedPrice())));
    }

    @Override
    public void close() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
