/*
 * Radio-group listener that sends the shared selection box, the group and the checked id to one of
 * eight static handlers, chosen by kind. The handlers belong to the category list, home, kundli
 * and search fragments, two handlers each. RadioGroup passes -1 as the id when the selection is
 * cleared, and that value is forwarded unchanged.
 */
package app.listeners

import android.widget.RadioGroup
import com.draraZo.ui.fragments.CategoryListFragment
import com.draraZo.ui.fragments.HomeFragment
import com.draraZo.ui.fragments.KundliFragment
import com.draraZo.ui.fragments.SearchFragment
import kotlin.jvm.internal.Ref

class RadioCheckedListener(
    val selectedIndex: Ref.IntRef,
    val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        when (kind) {
            0 -> CategoryListFragment.onCategoryRadioChecked(selectedIndex, radioGroup, i)
            1 -> CategoryListFragment.onCategoryDialogChecked(selectedIndex, radioGroup, i)
            2 -> HomeFragment.onHomeRadioChecked(selectedIndex, radioGroup, i)
            3 -> HomeFragment.onHomeDialogChecked(selectedIndex, radioGroup, i)
            4 -> KundliFragment.onChildDialogChecked(selectedIndex, radioGroup, i)
            5 -> KundliFragment.selectMarriageStatus(selectedIndex, radioGroup, i)
            // Kinds above 6 and negative kinds all reach the marriage handler of SearchFragment
            // below.
            6 -> SearchFragment.onChildRadioChecked(selectedIndex, radioGroup, i)
            else -> SearchFragment.onMarriageRadioChecked(selectedIndex, radioGroup, i)
        }
    }

}
