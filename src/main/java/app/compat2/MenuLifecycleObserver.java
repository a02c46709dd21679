/*
 * Keeps a MenuProvider in the MenuHostHelper's provider list only while a lifecycle is at or above
 * a chosen state. It adds the provider on the event that reaches that state and removes it on the
 * event that leaves it, running the host's Runnable after each change.
 */
package app.compat2;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuLifecycleObserver implements LifecycleEventObserver {

    public final MenuHostHelper menuHost;
    public final Lifecycle.State state;
    public final MenuProvider provider;

    public MenuLifecycleObserver(MenuHostHelper menuHost, Lifecycle.State state, MenuProvider provider) {
        this.menuHost = menuHost;
        this.state = state;
        this.provider = provider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        MenuHostHelper host = this.menuHost;
        // getClass() makes a null host fail with a NullPointerException before any of its fields
        // are read.
        host.getClass();
        Lifecycle.State minState = state;
        // For a state of STARTED, the add event is ON_START and the remove event from downFrom is
        // ON_STOP.
        Lifecycle.Event triggerEvent = Lifecycle.Event.upTo(minState);
        Runnable invalidation = host.a;
        CopyOnWriteArrayList providers = host.b;
        MenuProvider provider = this.provider;
        if (event == triggerEvent) {
            providers.add(provider);
            invalidation.run();
        } else  if (event == Lifecycle.Event.ON_DESTROY) {
            host.c(provider);
        } else if (event == Lifecycle.Event.downFrom(minState)) {
            providers.remove(provider);
            invalidation.run();
        }
    }
}
