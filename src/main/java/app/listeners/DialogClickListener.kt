/*
 * Sends a click on a custom dialog button to the static handler of the screen that built the
 * dialog. Each index names one screen and, where a screen shows two dialogs, which one. The dialog
 * is passed along with the clicked view so each handler can read the view and close the dialog.
 * The listener keeps no state beyond these two values.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draraZo.ui.activity.LoginActivity
import com.draraZo.ui.fragments.AddMemberFragment
import com.draraZo.ui.fragments.AddressListFragment
import com.draraZo.ui.fragments.BlogFragment
import com.draraZo.ui.fragments.CartFragment
import com.draraZo.ui.fragments.EditProfileFragment
import com.draraZo.ui.fragments.KundliFragment
import com.draraZo.ui.fragments.MatchMakingFragment
import com.draraZo.ui.fragments.PredictionCommonListFragment
import com.draraZo.ui.fragments.PredictionFragment
import com.draraZo.ui.fragments.SavedPredictionDetailsListFragment
import com.draraZo.ui.fragments.SavedPredictionFragment
import com.draraZo.ui.fragments.UserProfileFragment

class DialogClickListener(
    val dialog: AlertDialog,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Indices 0 to 16 each map to exactly one handler. A screen with two dialogs uses two
        // consecutive indices, first then second.
        when (index) {
            0 -> AddMemberFragment.onDialogButtonClick(dialog, v)
            1 -> AddressListFragment.onFirstDialogButtonClick(dialog, v)
            2 -> AddressListFragment.onSecondDialogButtonClick(dialog, v)
            3 -> BlogFragment.onDialogButtonClick(dialog, v)
            4 -> CartFragment.onFirstDialogButtonClick(dialog, v)
            5 -> CartFragment.onSecondDialogButtonClick(dialog, v)
            6 -> EditProfileFragment.onDialogButtonClick(dialog, v)
            7 -> KundliFragment.onDialogButtonClick(dialog, v)
            8 -> MatchMakingFragment.onFirstDialogButtonClick(dialog, v)
            9 -> MatchMakingFragment.onSecondDialogButtonClick(dialog, v)
            10 -> PredictionCommonListFragment.onDialogButtonClick(dialog, v)
            11 -> PredictionFragment.onDialogButtonClick(dialog, v)
            12 -> SavedPredictionDetailsListFragment.onDialogButtonClick(dialog, v)
            13 -> SavedPredictionFragment.onDialogButtonClick(dialog, v)
            14 -> UserProfileFragment.onFirstDialogButtonClick(dialog, v)
            15 -> UserProfileFragment.onSecondDialogButtonClick(dialog, v)
            16 -> LoginActivity.onDialogButtonClick(dialog, v)
            // Index 17 and every unlisted index only close the dialog without calling any screen
            // handler.
            17 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
