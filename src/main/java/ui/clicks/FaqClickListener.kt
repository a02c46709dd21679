/*
 * Handles clicks on an FAQ row by toggling which row FaqAdapter records in expandedPosition, where
 * -1 means no row is open. Clicking the open row clears the index. Clicking another row collapses
 * and redraws the previously open one, stores the new position and marks its model expanded. Both
 * kind values run the same steps, and the clicked row is redrawn in every case.
 */
package ui.clicks

import android.view.View

class FaqClickListener(
    adapter: com.draraZo.ui.adapter.FaqAdapter,
    holder: com.draraZo.ui.adapter.FaqAdapter.FaqViewHolder,
    model: com.draraZo.viewmodel.model.FaqModel?,
    kind: Int
) : View.OnClickListener {
    val adapter: com.draraZo.ui.adapter.FaqAdapter = adapter
    val holder: com.draraZo.ui.adapter.FaqAdapter.FaqViewHolder = holder
    val model: com.draraZo.viewmodel.model.FaqModel? = model
    val kind: Int = kind
    override fun onClick(view: View) {
        when (kind) {
            0 -> if (adapter.expandedPosition == holder.position) {
                adapter.expandedPosition = -1
            } else {
                if (adapter.expandedPosition != -1) {
                    // The old row's model is found by index in items, so expandedPosition must
                    // still fall inside the list. A null items list skips the reset but still
                    // redraws that row.
                    adapter.items?.get(adapter.expandedPosition)?.isExpanded = false
                    adapter.notifyItemChanged(adapter.expandedPosition)
                }
                adapter.expandedPosition = holder.position
                if (model != null) model.isExpanded = true
            }
            else -> if (adapter.expandedPosition == holder.position) {
                adapter.expandedPosition = -1
            } else {
                if (adapter.expandedPosition != -1) {
                    adapter.items?.get(adapter.expandedPosition)?.isExpanded = false
                    adapter.notifyItemChanged(adapter.expandedPosition)
                }
                adapter.expandedPosition = holder.position
                model?.isExpanded = true
            }
        }
        // Runs after either branch so the clicked row rebinds with its new state. For example,
        // clicking row 3 while row 1 is open redraws row 1 and then row 3.
        adapter.notifyItemChanged(holder.position)
    }
}
