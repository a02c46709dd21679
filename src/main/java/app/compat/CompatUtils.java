/*
 * Gathers one-line static wrappers for window, notification, view attribute, TLS and service
 * binding calls; each forwards its arguments straight to one platform method and keeps no state of
 * its own.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.ui.wheelpicker.WheelPicker;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

/**
 * Static wrappers around platform APIs added in newer Android versions.
 *
 * <p>None of these methods checks {@code Build.VERSION.SDK_INT} itself.
 */
public abstract class CompatUtils {

    /**
     * Passing true keeps the navigation bar's contrast enforced, while the status bar wrapper
     * below passes false, so the two bars are treated in opposite ways.
     */
    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void setGmsNotificationDelegate(NotificationManager manager) {
        // Lets Google Play services post notifications on behalf of this app.
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * The trailing 0 is the defStyleRes argument, so only the style attribute given as
     * defStyleAttr is recorded as a default source.
     */
    public static void saveRecyclerViewAttributes(RecyclerView view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        view.saveAttributeDataForStyleable(
                context,
                styleable,
                attrs,
                typedArray,
                defStyleAttr,
                0
        );
    }

    /**
     * Same forwarding as for RecyclerView, again with 0 as the default style resource.
     */
    public static void saveWheelPickerAttributes(WheelPicker picker, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        picker.saveAttributeDataForStyleable(
                context,
                styleable,
                attrs,
                typedArray,
                defStyleAttr,
                0
        );
    }

    /**
     * Turns on TLS session tickets for this one socket only.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * Reorders the arguments for the Executor-based bindService overload, which takes flags before
     * the executor and the connection last; the returned boolean is that call's result.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }

    /**
     * Passing null removes any delegate that setGmsNotificationDelegate installed.
     */
    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

}
