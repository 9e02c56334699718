package app.listener;

/** Hears that a payment went through. */
public interface PaymentSuccessListener {
    void onPaymentSuccess();
}
