package app.topics;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.listener.CloseListener;

/**
 * Buys through the billing server, which answers unpaid unless it holds the item's payment as paid; a paid
 * purchase closes the screen that sold it.
 */
public class PlayBillingHelper {
    private final FragmentActivity activity;
    private final CloseListener listener;

    public PlayBillingHelper(FragmentActivity activity, CloseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Buys the item (its type, its price) with the coupon and what was chosen with it (the price plan, study material and
     * book flags, the up-sell items), which the billing server prices, and the order (the address form's), if any; answer
     * gets the server's message.
     */
    public void purchase(DialogPaymentModel model, String coupon, Object order, Consumer<String> answer) {
        Map<String, String> choices = new HashMap<>();
        choices.put("item_type", model.type.name());
        choices.put("amount", model.price);
        choices.put("plan_id", model.planId);
        choices.put("study_material", String.valueOf(model.studyMaterialFlag));
        choices.put("book", String.valueOf(model.bookFlag));
        choices.put("upsell", model.upSell == null ? "" : String.join(",", model.upSell.keySet()));
        if (order != null) choices.put("order", new Gson().toJson(order));
        new ViewModelProvider(activity).get(PaymentViewModel.class).purchase(model.id, coupon, choices, (paid, message) -> {
            answer.accept(message);
            if (Boolean.TRUE.equals(paid)) listener.close();
        });
    }
}
