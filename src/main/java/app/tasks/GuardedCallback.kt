/*
 * Serves as either an activity-result callback that forwards to a callback manager or a critical
 * section that reschedules an upload. Each constructor packs its arguments into the shared target,
 * code and payload fields, so each interface method works only on an instance built by its
 * matching constructor.
 */
package app.tasks

import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import kotlin.jvm.internal.Ref

class GuardedCallback private constructor(
    val target: Any,
    val code: Int,
    val payload: Any,
) : ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?> {
    constructor(manager: CallbackManager, code: Int, callback: Ref.ObjectRef<*>) : this(
        manager as Any,
        code,
        callback
    )

    /**
     * The attempt is stored in code and the context in payload, the reverse of the parameter
     * order.
     */
    constructor(uploader: Uploader, context: TransportContext, attempt: Int) : this(
        uploader as Any,
        attempt,
        context
    )

    override fun onActivityResult(t: Any?) {
        val callback = payload as Ref.ObjectRef<*>
        val pair = t as Pair<*, *>
        DialogPresenter.a(target as CallbackManager, code, callback, pair)
    }

    override fun execute(): Any? {
        val scheduler = (target as Uploader).d as JobInfoScheduler
        val context = payload as TransportContext
        // Schedules the next attempt, so attempt 2 is scheduled as 3.
        scheduler.schedule(context, code + 1, false)
        return null
    }
}
