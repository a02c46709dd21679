/*
 * Confirms two different dialogs with one listener class. The typed secondary constructors fix the
 * kind and the argument types, the private primary constructor stores them as general values, and
 * onClick casts them back before calling the matching static handler. Kind 0 saves an address from
 * the add-address dialog on AddressListFragment; kind 1 confirms a date of birth on
 * MatchMakingFragment with four Ref holders.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.databinding.DialogUserAddAddressBinding
import com.draraZo.ui.fragments.AddressListFragment
import com.draraZo.ui.fragments.BaseFragment
import com.draraZo.ui.fragments.MatchMakingFragment
import com.draraZo.viewmodel.model.AddressModel
import kotlin.jvm.internal.Ref

// The secondary constructor used decides which fragment handler runs.
class DialogConfirmClickListener private constructor(
    val kind: Int,
    val fragment: BaseFragment,
    val ref: Ref.ObjectRef<*>,
    val binding: Any?,
    val valueRef: Any?,
    val extraRef: Any?,
) : View.OnClickListener {

    /**
     * Kind 0: binding is the dialog's view binding, valueRef the address model and extraRef the
     * open AlertDialog that the handler receives.
     */
    constructor(
        fragment: AddressListFragment,
        binding: DialogUserAddAddressBinding,
        ref: Ref.ObjectRef<*>,
        valueRef: AddressModel,
        extraRef: AlertDialog,
    ) : this(0, fragment, ref, binding, valueRef, extraRef)

    /**
     * Kind 1: every slot except the fragment is a Ref holder, so binding and valueRef here carry
     * neither a view nor a model.
     */
    constructor(
        fragment: MatchMakingFragment,
        ref: Ref.ObjectRef<*>,
        binding: Ref.ObjectRef<*>,
        valueRef: Ref.ObjectRef<*>,
        extraRef: Ref.ObjectRef<*>,
    ) : this(1, fragment, ref, binding, valueRef, extraRef)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> AddressListFragment.onSaveAddressClick(
                fragment as AddressListFragment,
                binding as DialogUserAddAddressBinding,
                ref,
                valueRef as AddressModel,
                extraRef as AlertDialog,
                v as View
            )
            else -> MatchMakingFragment.onDateOfBirthConfirmClick(
                fragment as MatchMakingFragment,
                ref,
                binding as Ref.ObjectRef<*>,
                valueRef as Ref.ObjectRef<*>,
                extraRef as Ref.ObjectRef<*>,
                v as View
            )
        }
    }
}
