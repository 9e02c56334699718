package com.appx.core.viewmodel;

/** The payment view model that the payment sheets are handed. */
public class CustomPaymentViewModel extends PaymentViewModel {
}
