/*
 * Applies the same single-open-row toggle as the FAQ list, but to FaqOrderAdapter. It uses the
 * position captured when the listener was built instead of asking a view holder. Both kind values
 * run identical steps.
 */
package ui.clicks

import android.view.View

class FaqOrderClickListener(
    adapter: com.draraZo.ui.adapter.FaqOrderAdapter,
    position: Int,
    model: com.draraZo.viewmodel.model.FaqModel?,
    kind: Int,
) : View.OnClickListener {
    val adapter: com.draraZo.ui.adapter.FaqOrderAdapter = adapter
    val position: Int = position
    val model: com.draraZo.viewmodel.model.FaqModel? = model
    val kind: Int = kind
    override fun onClick(view: View) {
        when (kind) {
            0 -> if (adapter.expandedPosition == position) {
                // Clicking the row that is already open only resets the index to -1, meaning no
                // row is open. The row is still redrawn at the end.
                adapter.expandedPosition = -1
            } else {
                if (adapter.expandedPosition != -1) {
                    // Example: with row 2 open and row 5 clicked, row 2's model is set to
                    // collapsed and redrawn, and then expandedPosition becomes 5.
                    adapter.items?.get(adapter.expandedPosition)?.isExpanded = false
                    adapter.notifyItemChanged(adapter.expandedPosition)
                }
                adapter.expandedPosition = position
                if (model != null) model.isExpanded = true
            }
            else -> if (adapter.expandedPosition == position) {
                adapter.expandedPosition = -1
            } else {
                if (adapter.expandedPosition != -1) {
                    adapter.items?.get(adapter.expandedPosition)?.isExpanded = false
                    adapter.notifyItemChanged(adapter.expandedPosition)
                }
                adapter.expandedPosition = position
                model?.isExpanded = true
            }
        }
        adapter.notifyItemChanged(position)
    }
}
