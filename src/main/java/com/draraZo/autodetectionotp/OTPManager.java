package com.draraZo.autodetectionotp;

import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.appevents.b_2;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

/**
 * Starts SMS retrieval and wires the receiver so results reach the listener.
 */
public class OTPManager {
    public AppCompatActivity activity;
    public OTPBroadcastReceiver receiver;
    public OTPBroadcastReceiver.OTPReceiverListener listener;

    public static class OTPManagerBuilder {
        public final AppCompatActivity activity;
        public OTPBroadcastReceiver.OTPReceiverListener listener;

        public OTPManagerBuilder(AppCompatActivity activity) {
            this.activity = activity;
        }

    }

    /**
     * Expects activity, receiver and listener to be set beforehand; a null receiver throws at the
     * listener assignment.
     */
    public final void startSmsRetrieval() {
        SmsRetrieverClient client = SmsRetriever.getClient(activity);
        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(new b_2(13));

        task.addOnFailureListener(new b_2(14));

        // The listener is attached before registration so no broadcast arrives with it unset.
        receiver.listener = listener;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

        // Unregistering first lets repeated calls avoid a double registration; the exception when
        // nothing is registered is expected.
        try {
            activity.unregisterReceiver(receiver);
        } catch (Exception e) {
            //ignored
        }
        // Only senders holding the SMS Retriever permission can deliver to this exported receiver.
        ContextCompat.registerReceiver(activity, receiver, intentFilter,
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);

    }

}
