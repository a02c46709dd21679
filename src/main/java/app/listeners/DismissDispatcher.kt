/*
 * Sends a dismissal to one of two static fragment handlers, casting target and arg to the types
 * that handler takes.
 */
package app.listeners

import android.content.DialogInterface
import com.draraZo.databinding.DialogPredictionLayoutBinding
import com.draraZo.ui.fragments.HomeFragment
import com.draraZo.ui.fragments.PredictionFragment
import kotlin.jvm.internal.Ref

// Forwards a dialog dismissal to the fragment handler selected by kind.
class DismissDispatcher(
    val kind: Int,
    val target: Any,
    val arg: Any,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        when (kind) {
            // Kind 0 needs a Ref.BooleanRef target and a HomeFragment arg. Any other kind needs a
            // PredictionFragment and its binding. A mismatched pair throws ClassCastException.
            0 ->
                HomeFragment.onDialogDismissed(
                    target as Ref.BooleanRef,
                    arg as HomeFragment,
                    di,
                )

            else ->
                PredictionFragment.onPredictionDialogDismiss(
                    target as PredictionFragment,
                    arg as DialogPredictionLayoutBinding,
                    di,
                )
        }
    }
}
