package app.topics;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.viewmodel.PaymentViewModel;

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

    /** Charges the price and the up-sell items chosen with it, with the coupon; answer gets the server's message. */
    public void purchase(DialogPaymentModel model, String coupon, Consumer<String> answer) {
        long amount = Long.parseLong(model.price);
        if (model.upSell != null) {
            for (String price : model.upSell.values()) amount += Long.parseLong(price);
        }
        new ViewModelProvider(activity).get(PaymentViewModel.class).purchase(model.id, String.valueOf(amount), coupon,
                (paid, message) -> {
                    answer.accept(message);
                    if (Boolean.TRUE.equals(paid)) listener.close();
                });
    }
}
