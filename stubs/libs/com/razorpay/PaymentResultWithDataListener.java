// Stand-in for Razorpay's result listener with data (see Checkout.java): same name and methods as
// the SDK's.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
