/*
 * On creation it reads the course from the "courseModel" extra and makes the payment and folder
 * view models and a PlayBillingHelper. It then shows an AddressFormFragment whose arguments are
 * the intent's extras plus this activity's class name. The address form leads on to the payment
 * sheet, and showPaymentScreen swaps that sheet's content for its progress view while paying.
 * close ends the activity.
 */
package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.activity.BaseActivity;
import app.listener.CloseListener;
import app.listener.DiscountListener;
import app.listener.PaymentScreenListener;
import app.topics.PlayBillingHelper;
import app.ui.AddressFormFragment;
import app.util.AppUtils;
import ui.binding.PaymentBinding;

/** The course of the extra "courseModel" with its book: the address form, then the course's payment sheet. */
public class CourseDetailActivity extends BaseActivity implements PaymentScreenListener, DiscountListener, CloseListener {
    public CourseModel courseModel;
    public SharedPreferences sharedPreferences;
    public CustomPaymentViewModel customPaymentViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public PlayBillingHelper playBillingHelper;
    public PaymentBinding paymentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "courseModel" extra leaves courseModel null.
        courseModel = (CourseModel) getIntent().getSerializableExtra("courseModel");
        sharedPreferences = AppUtils.getSharedPreferences(this);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        playBillingHelper = new PlayBillingHelper(this, this);
        // Without extras an empty Bundle is used, so the form always receives arguments.
        Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // The simple class name lets the form tell which screen opened it; for example,
        // BookOrderDetailActivity passes its own name.
        args.putString("activity", getClass().getSimpleName());
        AddressFormFragment form = new AddressFormFragment();
        form.setArguments(args);
        setContentFragment(form);
    }

    public void showCourseDetails(CourseModel model) {
    }

    /** While paying, the payment sheet shows its progress in place of its content. */
    public void showPaymentScreen() {
        // paymentBinding must already be set before this call, since onCreate here does not set
        // it.
        paymentBinding.progressLayout.setVisibility(View.VISIBLE);
        paymentBinding.contentLayout.setVisibility(View.GONE);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showDiscounts(List<FeaturedDiscountDataModel> discounts) {
    }

    public void onDiscountSelected(FeaturedDiscountDataModel discount) {
    }

    public void onDiscountApplied(DiscountModel discount) {
    }

    /**
     * Closing ends this activity, so the address form and everything under it go with it.
     */
    public void close() {
        finish();
    }
}
