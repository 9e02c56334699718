/*
 * Shows the course picked in the course data view model and offers two actions. The buy button's
 * taps go to PaymentClickListener kind 0. The request-demo button builds a dialog with a phone
 * field whose submit button is PaymentClickListener kind 1. The coupon and dialog fields are
 * public so those listeners and RazorpayClickListener can read and set them. Presenter sends the
 * demo request and toasts the server's message.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DataResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import app.topics.FeatureFlags;
import network.ApiClient;

/**
 * Sells the picked course (SELECTED_COURSE): buy opens the payment sheet (dialog_payments, PaymentClickListener 0)
 * and "request a demo" asks for a phone number (PaymentClickListener 1).
 */
public class PaymentFragment extends BaseFragment {
    public BottomSheetDialog paymentDialog;
    public TextView applyCouponText;
    public LinearLayout couponLayout;
    public EditText couponInput;
    public LinearLayout submitCouponButton;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    public final FeatureFlags couponConfig = new FeatureFlags();
    public EditText phoneInput;
    public FragmentActivity activity;
    public Dialog requestDemoDialog;
    public final Presenter presenter = new Presenter();
    public String courseId;
    public CourseModel selectedItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_detail_payment_fragment, container, false);
        activity = requireActivity();
        // A course must already be selected; its id is kept in courseId for the later purchase and
        // demo calls.
        selectedItem = courseDataViewModel.getSelectedCourse();
        courseId = selectedItem.getId();
        ((TextView) view.findViewById(R.id.payment_course_name)).setText(selectedItem.getCourseName());
        view.findViewById(R.id.payment_buy).setOnClickListener(new PaymentClickListener(this, 0));
        view.findViewById(R.id.payment_request_demo).setOnClickListener(v -> {
            // A new dialog is built on each tap and phoneInput is rebound to its field, so
            // listener kind 1 reads the number typed into the dialog now showing.
            requestDemoDialog = new Dialog(activity);
            requestDemoDialog.setContentView(R.layout.course_detail_demo_dialog);
            phoneInput = requestDemoDialog.findViewById(R.id.demo_phone);
            requestDemoDialog.findViewById(R.id.demo_submit).setOnClickListener(new PaymentClickListener(this, 1));
            requestDemoDialog.show();
        });
        return view;
    }

    /** Asks the server for a demo of the course for a phone number, and shows its answer. */
    public final class Presenter {
        public void requestDemo(String courseId, String itemId, String phone) {
            // The server's message is toasted whatever the result, with the fragment's activity as
            // context.
            DataResponse.enqueue(ApiClient.getInstance().getApi().requestDemo(courseId, itemId, phone),
                    (request, message) -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
        }
    }
}
