package com.appx.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import ui.binding.SignUpFormBinding;

/** The cart from the server; its checkout sheet sends books and store items to the address form, else orders the cart. */
public class NewCartActivity extends BaseActivity {
    public List<DialogPaymentModel> cartItems = new ArrayList<>();
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog bottomDialog;
    public TextView itemsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        itemsText = new TextView(this);
        Button checkout = new Button(this);
        checkout.setId(R.id.checkout);
        checkout.setText(R.string.checkout);
        checkout.setOnClickListener(v -> showCheckout());
        root.addView(itemsText);
        root.addView(checkout);
        setContentView(root);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel.getCart(items -> {
            cartItems = items;
            List<String> titles = new ArrayList<>();
            for (DialogPaymentModel item : items) titles.add(item.title + " \u20b9 " + item.price);
            itemsText.setText(TextUtils.join("\n", titles));
        });
    }

    /** The checkout sheet: the cart's items and the proceed button (ClickActionListener case 8). */
    public void showCheckout() {
        // The sheet (cart_sheet) has its title, the items and the proceed button, none of SignUpFormBinding's other views
        android.view.View view = LayoutInflater.from(this).inflate(R.layout.cart_sheet, null, false);
        SignUpFormBinding sheet = new SignUpFormBinding((androidx.core.widget.NestedScrollView) view, view.findViewById(R.id.buy_sheet_title), null, null,
                null, null, null, null, null, null, null, null, null, view.findViewById(R.id.proceed), null, null, null, null, null,
                view.findViewById(R.id.summary), null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        ((TextView) sheet.summaryView).setText(itemsText.getText());
        sheet.footerText.setOnClickListener(new ClickActionListener(this, sheet, 8));
        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setContentView(sheet.rootView);
        bottomDialog.show();
    }
}
