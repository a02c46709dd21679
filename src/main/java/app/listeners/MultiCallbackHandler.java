/*
 * Implements six unrelated callback interfaces over one pair of untyped fields, so a single
 * instance serves whichever callback it is registered for. first and second are cast to the types
 * that callback needs. In execute(), case 3 deletes stored events by id, and the default case
 * passes each map entry's key and count to the uploader's event store. onComplete(Task), onCancel,
 * onNavigationItemSelected and onShake ignore the variant and forward the same way every time.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.core.os.CancellationSignal;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.transition.Transition;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.draraZo.ui.fragments.NotificationFragment;
import com.draraZo.viewmodel.model.NotificationModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MultiCallbackHandler implements OnCompleteListener, CancellationSignal.OnCancelListener, FileDownloadTask.Callback, SynchronizationGuard.CriticalSection, NavigationView.OnNavigationItemSelectedListener, ViewIndexingTrigger.OnShakeListener {
    // Selects which critical section runs; the other callbacks ignore it
    public final int variant;
    public final Object first;
    public final Object second;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        NotificationFragment.onDeepLinkTaskReady((NotificationFragment) this.first, (NotificationModel) this.second, task);
    }

    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((ModelManager.TaskHandler) this.first, (Model) this.second, file);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (this.variant) {
            case 3:
                // Case 3 expects first to be an Uploader whose c field is cast to
                // SQLiteEventStore, and second to be an Iterable of event ids.
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) ((Uploader) this.first).c;
                sQLiteEventStore.getClass();
                Iterable iterable = (Iterable) this.second;
                // An empty iterable skips the statement entirely, so no DELETE with an empty id
                // list is built or run.
                if (iterable.iterator().hasNext()) {
                    sQLiteEventStore.m().compileStatement("DELETE FROM events WHERE _id in " + SQLiteEventStore.H(iterable)).execute();
                }
                return null;
            default:
                // The default case expects first to be an Uploader and second a HashMap with
                // String keys and Integer values. Each entry produces one call on the store held
                // in the uploader's i field, with the INVALID_PAYLOD reason.
                Uploader uploader = (Uploader) this.first;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    // The Integer is widened to long, so 4 becomes 4L, to match the count
                    // parameter.
                    long count = ((Integer) entry.getValue()).intValue();
                    ((SQLiteEventStore) uploader.i).r(count, LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Cancels the Transition held in first and only then runs second, cast to
     * androidx.fragment.app.j.
     */
    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        ((Transition) this.first).cancel();
        ((androidx.fragment.app.j) this.second).run();
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The boolean from NavigationUI.a is returned as the listener's result, which
        // NavigationView uses to decide whether to show the item as selected.
        return NavigationUI.a((NavController) this.first, (NavigationView) this.second, menuItem);
    }

    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) this.first, (String) this.second);
    }

    /**
     * The argument order is variant, first, second. The types first and second must hold depend on
     * the callback the instance is registered as.
     */
    public MultiCallbackHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }
}
