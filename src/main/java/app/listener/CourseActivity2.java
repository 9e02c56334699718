package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.activity.BaseActivity;
import app.util.AppUtils;
import ui.binding.PaymentBinding;

/** A course screen that sells a course in its payment dialog; the screen sets the dialog's buttons. */
public class CourseActivity2 extends BaseActivity {
    public Context context;
    public Dialog paymentDialog;
    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentDialog = new Dialog(this);
    }

    /** Shows the course and its price in the payment dialog. */
    protected PaymentBinding openPaymentDialog(CourseModel course) {
        PaymentBinding binding = PaymentBinding.inflate(getLayoutInflater());
        binding.titleText.setText(course.getCourseName());
        binding.priceText.setText(AppUtils.formatPrice(course.getPrice()));
        paymentDialog.setContentView(binding.getRoot());
        paymentDialog.show();
        return binding;
    }
}
