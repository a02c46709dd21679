// Stand-in for Razorpay's PaymentData (see Checkout.java): the payment's ids as the SDK reports
// them; the stand-in Checkout fills them.
package com.razorpay;

import org.json.JSONObject;

import java.io.Serializable;

public class PaymentData implements Serializable {
    private String userEmail;
    private String userContact;
    private String paymentId;
    private String orderId;
    private String signature;
    private transient JSONObject data;

    public PaymentData() {
    }

    public String getUserEmail() { return userEmail; }

    void setUserEmail(String userEmail) { this.userEmail = userEmail; }

    public String getUserContact() { return userContact; }

    void setUserContact(String userContact) { this.userContact = userContact; }

    public String getPaymentId() { return paymentId; }

    void setPaymentId(String paymentId) { this.paymentId = paymentId; }

    public String getOrderId() { return orderId; }

    void setOrderId(String orderId) { this.orderId = orderId; }

    public String getSignature() { return signature; }

    void setSignature(String signature) { this.signature = signature; }

    public JSONObject getData() { return data; }

    void setData(JSONObject data) { this.data = data; }
}
