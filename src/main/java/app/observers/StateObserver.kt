/*
 * Lifecycle observer with two uses, picked by kind. Kind 0 treats the target as a
 * SavedStateRegistry and sets its flag f from the owner's start and stop events. Any other kind
 * passes each owner and event to the NavController helper.
 */
package app.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

class StateObserver(val target: Any, val kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val registry = target as SavedStateRegistry
                // The registry flag follows the started state of the owner
                if (event == Lifecycle.Event.ON_START) {
                    registry.f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    // Only ON_START and ON_STOP change the flag. ON_CREATE, ON_RESUME, ON_PAUSE
                    // and ON_DESTROY leave it as it is, so ON_RESUME after ON_START keeps it true.
                    registry.f = false
                }
            }
            else -> NavController.a(target as NavController, source, event)
        }
    }

}
