package app.topics;

import android.content.Context;

import app.databinding.PaymentBottomSheetBinding;
import app.helper.CourseHelper;
import app.listener.PaymentListener;
import app.listener.PaymentSuccessListener;

import com.appx.core.model.DataResponse;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows an item's payment sheet: its price, a coupon to apply (the server prices it) and the pay button. */
public class PaymentHelper2 {
    private final Context context;
    private final CourseHelper courseHelper;

    public PaymentHelper2(Context context, CourseHelper courseHelper) {
        this.context = context;
        this.courseHelper = courseHelper;
    }

    public void showPaymentDialog(PaymentBottomSheetBinding sheet, DialogPaymentModel model, BottomSheetDialog dialog,
            PaymentSuccessListener successListener, PaymentListener listener, Object order) {
        sheet.title.setText(model.title);
        sheet.price.setText(context.getString(R.string.tests_price, model.price));
        sheet.applyCoupon.setOnClickListener(v -> {
            listener.showDialog();
            ApiClient.getInstance().getApi().getDiscount(model.id, model.type.name(), sheet.couponInput.getText().toString())
                    .enqueue(new Callback<DataResponse<DiscountModel>>() {
                        @Override
                        public void onResponse(Call<DataResponse<DiscountModel>> call, Response<DataResponse<DiscountModel>> response) {
                            listener.onDiscountApplied(response.isSuccessful() ? response.body().getData() : null);
                        }

                        @Override
                        public void onFailure(Call<DataResponse<DiscountModel>> call, Throwable t) {
                            listener.onDiscountApplied(null);
                        }
                    });
        });
        sheet.payButton.setOnClickListener(v -> courseHelper.purchase(model, successListener));
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }
}
