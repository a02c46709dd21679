/*
 * Receives the SMS Retriever result broadcast and hands its outcome to one listener. A success
 * delivers the message text to onSmsReceived, and a timeout calls onTimeout. Any other status code
 * or intent action is dropped with no callback.
 */
package com.draraZo.autodetectionotp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class OTPBroadcastReceiver extends BroadcastReceiver {

    /**
     * The owner sets this before the receiver is registered. While it is null, every outcome is
     * discarded.
     */
    public OTPReceiverListener listener;

    public interface OTPReceiverListener {
        void onSmsReceived(String message);

        void onTimeout();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            // A broadcast with no status is treated as a success, so a message that arrives
            // without a status still reaches onSmsReceived.
            int statusCode = status != null ? status.getStatusCode() : CommonStatusCodes.SUCCESS;
            switch (statusCode) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // A success with no message text produces no callback at all.
                    if (message != null && listener != null) {
                        listener.onSmsReceived(message);
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    if (listener != null) {
                        listener.onTimeout();
                    }
                    break;
            }
        }
    }
}
