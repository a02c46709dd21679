/*
 * Sets the product container width from the parent's current width. The width is half the parent
 * plus 60 pixels for kind 0, and half plus 30 pixels for any other kind.
 */
package ui.clicks

import android.view.ViewGroup
import com.draraZo.databinding.ItemProductLayoutBinding

class ProductLayoutResizer(
    binding: ItemProductLayoutBinding,
    parent: ViewGroup,
    kind: Int
) : Runnable {
    val binding: ItemProductLayoutBinding = binding
    val parent: ViewGroup = parent
    val kind: Int = kind
    override fun run() {
        when (kind) {
            0 -> {
                // Reads parent.width when run, which is 0 before layout. Integer division drops
                // the odd pixel. For example, a 1081 px parent gives 600 px here and 570 px in the
                // other branch.
                binding.productContainer.layoutParams.width = (parent.width / 2) + 60
                binding.productContainer.requestLayout()
            }
            else -> {
                binding.productContainer.layoutParams.width = (parent.width / 2) + 30
                binding.productContainer.requestLayout()
            }
        }
    }
}
