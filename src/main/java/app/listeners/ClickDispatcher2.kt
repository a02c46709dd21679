/*
 * Routes a dialog click to one of two fragment handlers, picked by caseIndex; the three untyped
 * fields are cast to the argument types that handler expects, so what they hold depends on the
 * index.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.databinding.DialogUserAddAddressBinding
import com.draraZo.ui.fragments.CartFragment
import com.draraZo.ui.fragments.HomeFragment
import com.draraZo.viewmodel.model.PopUpBannerModel
import kotlin.jvm.internal.Ref

class ClickDispatcher2(
    val owner: Any,
    val data: Any,
    val extra: Any,
    val dialog: AlertDialog,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index other than 0 goes to the home pop-up banner handler, with owner, data and
        // extra in a different role order.
        when (caseIndex) {
            0 -> CartFragment.forwardAddAddressDialog(
                owner as CartFragment,
                data as DialogUserAddAddressBinding,
                extra as Ref.ObjectRef<*>,
                dialog,
                v
            )

            else -> HomeFragment.onPopUpBannerClick(
                owner as Ref.BooleanRef,
                data as HomeFragment,
                extra as PopUpBannerModel,
                dialog,
                v
            )
        }
    }
}
