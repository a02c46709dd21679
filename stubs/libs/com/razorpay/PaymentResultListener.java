// Stand-in for Razorpay's result listener (see Checkout.java): same name and methods as the SDK's.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
