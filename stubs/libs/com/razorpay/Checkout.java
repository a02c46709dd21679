// Stand-in for Razorpay's Checkout (billing): no payment is ever taken here. open() answers
// unpaid: it reports a payment error to the activity's listener, as Razorpay does when a payment
// fails or is cancelled. Only a test's own call to setTestPaymentResult(true) makes the next
// open() report a success instead. It keeps the names and signatures of the SDK members the app
// calls, so it replaces the served AAR on the class path.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Checkout {
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;
    public static final int PAYMENT_CANCELED = 0;
    public static final int TLS_ERROR = 6;
    public static final int INCOMPATIBLE_PLUGIN = 7;

    /** The description of the error open() reports. */
    public static final String UNPAID = "unpaid";

    private static boolean nextPaid = false;

    private String keyId;

    public Checkout() {
    }

    /**
     * For tests only: paid = true makes the next open() report a success; it applies to that one
     * call and then falls back to unpaid.
     */
    public static void setTestPaymentResult(boolean paid) {
        nextPaid = paid;
    }

    /**
     * The key is only stored and never read here.
     */
    public final void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /**
     * Reports the result to the activity (a PaymentResultWithDataListener or PaymentResultListener)
     * on the main thread, after the caller has returned, as the SDK's result arrives later.
     */
    public final void open(final Activity activity, final JSONObject options) {
        final boolean paid = nextPaid;
        nextPaid = false;
        final PaymentData data = new PaymentData();
        String orderId = options != null ? options.optString("order_id", null) : null;
        data.setOrderId(orderId);
        data.setUserEmail(prefill(options, "email"));
        data.setUserContact(prefill(options, "contact"));
        final String paymentId;
        final String response;
        if (paid) {
            paymentId = "pay_standin_" + (orderId != null ? orderId : System.currentTimeMillis());
            data.setPaymentId(paymentId);
            // Unlike Razorpay, which returns a signature over the order and payment ids for
            // server-side checking, this stub sets an empty signature and puts no
            // razorpay_signature in the data.
            data.setSignature("");
            response = null;
        } else {
            paymentId = null;
            response = errorResponse(orderId);
        }
        JSONObject json = new JSONObject();
        try {
            json.put("razorpay_order_id", orderId);
            if (paymentId != null) json.put("razorpay_payment_id", paymentId);
        } catch (JSONException ignored) {
        }
        data.setData(json);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof PaymentResultWithDataListener) {
                    PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
                    if (paid) listener.onPaymentSuccess(paymentId, data);
                    else listener.onPaymentError(PAYMENT_CANCELED, response, data);
                } else if (activity instanceof PaymentResultListener) {
                    PaymentResultListener listener = (PaymentResultListener) activity;
                    if (paid) listener.onPaymentSuccess(paymentId);
                    else listener.onPaymentError(PAYMENT_CANCELED, response);
                }
            }
        });
    }

    private static String prefill(JSONObject options, String key) {
        JSONObject prefill = options != null ? options.optJSONObject("prefill") : null;
        return prefill != null ? prefill.optString(key, null) : null;
    }

    /** The error body in the SDK's shape, with the description "unpaid". */
    private static String errorResponse(String orderId) {
        JSONObject error = new JSONObject();
        JSONObject root = new JSONObject();
        try {
            error.put("code", "BAD_REQUEST_ERROR");
            error.put("description", UNPAID);
            error.put("reason", "payment_failed");
            JSONObject metadata = new JSONObject();
            metadata.put("order_id", orderId);
            error.put("metadata", metadata);
            root.put("error", error);
        } catch (JSONException ignored) {
        }
        return root.toString();
    }
}
