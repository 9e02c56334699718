/*
 * Handles clicks on PaymentFormActivity and acts on the activity's current customOrder according
 * to mode. Mode 0 dismisses the payment dialog and passes the order to
 * customPaymentViewModel.initiatePayment. Mode 1 dismisses the dialog and starts a payment with a
 * parsed price, the item type, the item id and the coupon text. Any other value applies the typed
 * coupon through paymentViewModel.discount. All state is read from the activity at click time, so
 * customOrder, paymentDialog and paymentsBinding must already be set; when one is null an
 * exception is thrown.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.qjdpzu.vfgxpt.R;

import app.lang.Checks;
import kotlin.text.StringsKt;
import ui.binding.PaymentBinding;

public final class PaymentFormClickListener implements View.OnClickListener {
   public final PaymentFormActivity activity;
   public final int mode;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      PaymentFormActivity activity;
      if (mode != 0) {
         if (1 == mode) {
            activity = this.activity;
            Checks.checkNotNullParameter(activity, "this$0");
            Dialog paymentDialog = activity.paymentDialog;
            // An unset paymentDialog raises the uninitialized-property exception instead of a
            // plain NullPointerException, before anything is dismissed.
            if (paymentDialog == null) {
               Checks.throwUninitializedPropertyAccessException("paymentDialog");
               throw null;
            }

            paymentDialog.dismiss();
            BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
            PaymentViewModel paymentViewModel = activity.paymentViewModel;
            CustomOrderModel order = activity.customOrder;
            Checks.checkNotNull(order);
            // Every "EMI - " substring is removed from the order price before the transaction
            // price is requested, so "EMI - 4999" becomes "4999". The returned string must be a
            // whole number, or Long.parseLong throws NumberFormatException.
            String transactionPrice = paymentViewModel.getTransactionPrice(StringsKt.replace(order.getPrice(), "EMI - ", "", false));
            Checks.checkNotNullExpressionValue(transactionPrice, "getTransactionPrice(...)");
            long price = Long.parseLong(transactionPrice);
            CustomOrderModel currentOrder = activity.customOrder;
            Checks.checkNotNull(currentOrder);
            int itemType = currentOrder.getItemType();
            currentOrder = activity.customOrder;
            Checks.checkNotNull(currentOrder);
            int itemId = currentOrder.getItemId();
            PaymentBinding binding = activity.paymentsBinding;
            if (binding != null) {
               // The coupon text is passed untrimmed and may be empty here; only the discount
               // branch rejects a blank coupon.
               String couponCode = binding.couponInput.getText().toString();
               bharatXViewModel.initiatePayment(activity, price, itemType, itemId, couponCode);
            } else {
               Checks.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }
         } else {
            activity = this.activity;
            Checks.checkNotNullParameter(activity, "this$0");
            PaymentBinding binding = activity.paymentsBinding;
            if (binding != null) {
               // A coupon that is empty or only whitespace shows the coupon_alert toast and sends
               // no discount request.
               if (binding.couponInput.getText().toString().trim().length() == 0) {
                  Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                  return;
               }

               PaymentViewModel paymentViewModel = activity.paymentViewModel;
               PaymentBinding currentBinding = activity.paymentsBinding;
               if (currentBinding != null) {
                  String couponCode = currentBinding.couponInput.getText().toString();
                  CustomOrderModel order = activity.customOrder;
                  Checks.checkNotNull(order);
                  String itemType = String.valueOf(order.getItemType());
                  CustomOrderModel currentOrder = activity.customOrder;
                  Checks.checkNotNull(currentOrder);
                  String itemId = String.valueOf(currentOrder.getItemId());
                  // Item type and id are converted to strings for the request, and the second
                  // constructor argument is always the empty string.
                  paymentViewModel.discount(activity, (new DiscountRequestModel(couponCode, "", itemType, itemId)));
                  return;
               }

               Checks.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            } else {
               Checks.throwUninitializedPropertyAccessException("paymentsBinding");
               throw null;
            }
         }
      } else {
         activity = this.activity;
         Checks.checkNotNullParameter(activity, "this$0");
         Dialog paymentDialog = activity.paymentDialog;
         if (paymentDialog == null) {
            Checks.throwUninitializedPropertyAccessException("paymentDialog");
            throw null;
         }

         paymentDialog.dismiss();
         CustomPaymentViewModel customPaymentViewModel = activity.customPaymentViewModel;
         CustomOrderModel order = activity.customOrder;
         Checks.checkNotNull(order);
         customPaymentViewModel.initiatePayment(activity, order);
      }

   }

   /**
    * Mode 0 and mode 1 select their own branches, and every other value takes the coupon-discount
    * branch.
    */
   public PaymentFormClickListener(PaymentFormActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
