/*
 * Creates the preferences, a PaymentViewModel and an empty payment Dialog before setting the
 * layout, then puts a StoreFragment into the frame view. storeOrderModel, productId and
 * paymentBinding are not set here.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.ui.StoreFragment;
import app.util.AppUtils;
import ui.binding.PaymentBinding;

/** The store: its products (StoreFragment) in the frame that checkout replaces them in, and the order's payment. */
public class StoreActivity extends BaseActivity {
    public StoreOrderModel storeOrderModel;
    public int productId;
    public SharedPreferences sharedPreferences;
    public PaymentBinding paymentBinding;
    public PaymentViewModel paymentViewModel;
    public Dialog paymentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = AppUtils.getSharedPreferences(this);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentDialog = new Dialog(this);
        setContentView(R.layout.activity_store);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the earlier StoreFragment and replacing it would lose its state. commitNow applies the
        // change before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new StoreFragment()).commitNow();
        }
    }
}
