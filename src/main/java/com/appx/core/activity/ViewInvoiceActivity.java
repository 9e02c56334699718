/*
 * Asks PaymentViewModel for the invoice of the course id in the extras and shows the result as
 * lines of text in a RecyclerView. The callback gets either a payment JsonObject or, when that is
 * null, a message that becomes the only row.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.PaymentViewModel;
import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;
import app.ui.clicks.BaseRecyclerAdapter;

/**
 * An order's invoice, with a Back button: the user's payment of the course (extras "courseId", "courseName"), its
 * amount, order id and date; or the server's word that there is none.
 */
public class ViewInvoiceActivity extends BaseActivity {
    public final BaseRecyclerAdapter<String> rows = new BaseRecyclerAdapter<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen("Invoice", new MultiActionClickListener(this, 13));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(rows);
        // With a payment there are four rows: the course name from the extras, then the amount,
        // order id and date, each formatted into its string resource; without one, the message is
        // the single row.
        new ViewModelProvider(this).get(PaymentViewModel.class).getInvoice(getIntent().getStringExtra("courseId"), (payment, message) ->
                rows.addItems(payment == null ? List.of(message) : List.of(getIntent().getStringExtra("courseName"),
                        getString(R.string.invoice_amount, value(payment, "amount")), getString(R.string.invoice_order_id, value(payment, "orderId")),
                        getString(R.string.invoice_date, value(payment, "date")))));
    }

    /**
     * An absent key gives an empty string instead of an exception; for example, a payment
     * {"amount":"499"} fills the amount row with 499 and leaves the order id and date values
     * blank.
     */
    private static String value(JsonObject payment, String key) {
        return payment.has(key) ? payment.get(key).getAsString() : "";
    }
}
