/*
 * Forwards a RadioGroup selection, along with the shared ref holder, to the address-type handler
 * of AddressListFragment for kind 0 or of CartFragment otherwise, so one class serves both
 * screens.
 */
package app.listeners

import android.widget.RadioGroup
import com.draraZo.ui.fragments.AddressListFragment
import com.draraZo.ui.fragments.CartFragment
import kotlin.jvm.internal.Ref

class CheckedChangeListener(
    val ref: Ref.ObjectRef<*>,
    val kind: Int,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (kind) {
            0 -> AddressListFragment.onAddressTypeChecked(ref, group, checkedId)
            else -> CartFragment.onAddressTypeChecked(ref, group, checkedId)
        }
    }
}
