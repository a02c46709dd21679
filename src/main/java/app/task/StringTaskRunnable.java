package app.task;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

/**
 * Runnable that passes two strings either to {@link ViewOnClickListener.Companion} or to
 * {@link UserDataStore}, chosen by {@link #kind}.
 */

public final class StringTaskRunnable implements Runnable {
    public final int kind;
    public final String value1;
    public final String value2;

    /**
     * The kind is the last parameter here, unlike the other dispatchers in this code.
     */
    public StringTaskRunnable(String value1, String value2, int kind) {
        this.kind = kind;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final void run() {
        Object first = value1, second = value2;
        // Kind 0 goes to the listener companion, and every other value goes to UserDataStore.
        switch (kind) {
            case 0:
                ViewOnClickListener.Companion.a((String)first, (String)second);
                break;
            default:
                UserDataStore.b((String)first, (String)second);
        }
    }
}
