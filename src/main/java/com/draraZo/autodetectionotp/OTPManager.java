/*
 * Starts SMS retrieval for an activity and connects the result broadcast to a listener. The
 * builder records the activity and listener. Its build step fetches or creates the single receiver
 * kept for that activity in a static weak map, so managers built for the same activity share one
 * receiver while the entry exists. startSmsRetrieval starts the retriever, copies the manager's
 * listener into that receiver and registers it again. removeListener drops the map entry, clears
 * the receiver's listener and unregisters it.
 */
package com.draraZo.autodetectionotp;

import android.app.Activity;
import android.content.IntentFilter;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.WeakHashMap;

public class OTPManager {
    public AppCompatActivity activity;
    public OTPBroadcastReceiver receiver;
    /**
     * This is copied into the shared receiver only when startSmsRetrieval runs. Building alone
     * does not change what the receiver calls.
     */
    public OTPBroadcastReceiver.OTPReceiverListener listener;

    /**
     * One receiver per activity, so a later builder (onStart again, or removeListener in
     * onDestroy) reaches the receiver an earlier one registered.
     */
    private static final Map<Activity, OTPBroadcastReceiver> RECEIVERS = new WeakHashMap<>();

    public static class OTPManagerBuilder {
        public final AppCompatActivity activity;
        /**
         * This is read once, when build copies it into the manager.
         */
        public OTPBroadcastReceiver.OTPReceiverListener listener;

        public OTPManagerBuilder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public OTPManagerBuilder setListener(OTPBroadcastReceiver.OTPReceiverListener listener) {
            this.listener = listener;
            return this;
        }

        public OTPManager build() {
            OTPManager manager = new OTPManager();
            manager.activity = activity;
            manager.listener = listener;
            // The lookup and the insert happen under the map's lock, so two concurrent builds for
            // one activity cannot each create a receiver. Weak keys let an entry go once the
            // activity is no longer referenced elsewhere.
            synchronized (RECEIVERS) {
                OTPBroadcastReceiver receiver = RECEIVERS.get(activity);
                if (receiver == null) {
                    receiver = new OTPBroadcastReceiver();
                    RECEIVERS.put(activity, receiver);
                }
                manager.receiver = receiver;
            }
            return manager;
        }

        /** Detaches the listener and unregisters this activity's receiver, if one was registered. */
        public void removeListener() {
            OTPBroadcastReceiver receiver;
            synchronized (RECEIVERS) {
                // After removal, the next build for this activity creates a fresh receiver.
                receiver = RECEIVERS.remove(activity);
            }
            // With no map entry there is no receiver to detach or unregister.
            if (receiver == null) return;
            // The listener is cleared first, so any broadcast the receiver still handles finds no
            // listener and is dropped.
            receiver.listener = null;
            try {
                // This throws when the receiver was never registered, for example if
                // startSmsRetrieval was never called. The exception is swallowed.
                activity.unregisterReceiver(receiver);
            } catch (Exception e) {
                //ignored
            }
        }
    }

    /**
     * Needs the activity and receiver that build sets. Both the listeners below only log, and the
     * receiver is registered whether or not the task succeeds.
     */
    public final void startSmsRetrieval() {
        SmsRetrieverClient client = SmsRetriever.getClient(activity);
        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(unused -> Log.d("OTPManager", "SMS retrieval started"));

        task.addOnFailureListener(e -> Log.e("OTPManager", "SMS retrieval could not start", e));

        // This is set before registering, so the first broadcast already sees this manager's
        // listener. It replaces any listener that an earlier manager for the same activity
        // installed.
        receiver.listener = listener;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

        try {
            // Unregistering first means repeated calls, such as one per onStart, do not register
            // the same receiver twice. The exception on a first call, when nothing is registered
            // yet, is ignored.
            activity.unregisterReceiver(receiver);
        } catch (Exception e) {
            //ignored
        }
        // The receiver is exported so a system broadcast can reach it. Senders must hold the SMS
        // Retriever send permission, so only holders of that permission can deliver this action
        // here.
        ContextCompat.registerReceiver(activity, receiver, intentFilter,
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);

    }

}
