/*
 * Lists antar dasha periods vertically from AntarDashaModel items, marking a highlighted period
 * with larger black text rather than a selected background. Data flows as in the horizontal
 * adapter: the host assigns items or calls updateItem, and RecyclerView calls onBindViewHolder.
 * bind then fills the planet name, the formatted date range, the text style and the lock marker,
 * and tags the root layout with the position for the shared listener.
 */
package com.draraZo.ui.adapter

import android.util.Log
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemDashaVerticalLayoutBinding
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.AntarDashaModel
import java.util.ArrayList

class PredictionAntarDashaDialogAdapter(mListener: View.OnClickListener): RecyclerView.Adapter<PredictionAntarDashaDialogAdapter.ItemViewHolder>() {
    private val clickListener: View.OnClickListener

    var items: ArrayList<AntarDashaModel>? = null

    class ItemViewHolder(var binding: ItemDashaVerticalLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind (mClickListener: View.OnClickListener, model: AntarDashaModel?, position: Int){
            binding.apply {
                planetName.text = model?.planetName

                // Both dates use the same DateUtils pattern; with a null model, null is passed and
                // the returned value still goes into the range text.
                val startDate = DateUtils.convertDateFormat(model?.startDate, "dd MMM yyyy")
                val endDate = DateUtils.convertDateFormat(model?.endDate, "dd MMM yyyy")
                val dateRange = "$startDate - $endDate"
                dashaRange.text = dateRange

                val planetTV: TextView = planetName
                val dateRangeTV: TextView = dashaRange
                val mainView: View = root

                // Highlighted rows use _12asp for the name and _11asp for the dates, both black;
                // other rows step each size down one (_11asp, _10asp) and use
                // toolbar_dropshadow_end_color. Both branches set size and color so a recycled row
                // does not keep the previous style.
                if (model?.isHighLighted == true){
                    // getDimension already returns pixels, so COMPLEX_UNIT_PX stops setTextSize
                    // from scaling the value again, as it would with its default SP unit.
                    planetTV.setTextSize(COMPLEX_UNIT_PX, mainView.context.resources.getDimension(R.dimen._12asp))
                    dateRangeTV.setTextSize(COMPLEX_UNIT_PX, mainView.context.resources.getDimension(R.dimen._11asp))
                    planetTV.setTextColor(ContextCompat.getColor(mainView.context, R.color.black))
                    dateRangeTV.setTextColor(ContextCompat.getColor(mainView.context, R.color.black))
                } else{
                    planetTV.setTextSize(COMPLEX_UNIT_PX, mainView.context.resources.getDimension(R.dimen._11asp))
                    dateRangeTV.setTextSize(COMPLEX_UNIT_PX, mainView.context.resources.getDimension(R.dimen._10asp))
                    planetTV.setTextColor(ContextCompat.getColor(mainView.context, R.color.toolbar_dropshadow_end_color))
                    dateRangeTV.setTextColor(ContextCompat.getColor(mainView.context, R.color.toolbar_dropshadow_end_color))
                }

                // lock
                val lock: ImageView = lockImg
                // Only an explicit true shows the lock; false or a null model hides it.
                if (model?.isLocked == true){
                    lock.visibility = View.VISIBLE
                }else{
                    lock.visibility = View.GONE
                }

                rootLayout.apply {
                    // The shared listener reads this position tag to tell which period was tapped.
                    tag = position
                    setOnClickListener(mClickListener)
                }

                executePendingBindings()
            }
        }
    }

    init {
        this.clickListener = mListener
    }

    /**
     * Replaces one entry and rebinds that row; position must be in range, and with a null list
     * only the notify runs.
     */
    fun updateItem(position: Int, model: AntarDashaModel) {
        items?.set(position, model)
        notifyItemChanged(position, items?.size)
    }

    /**
     * Zero until items is assigned.
     */
    override fun getItemCount(): Int = if (items != null) items!!.size else 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Log.e("PredictionAntarDashaDialogAdapter", "onAttachedToRecyclerView")
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = items?.get(position)

        holder.bind(
            mClickListener = clickListener,
            model = model,
            position = position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemDashaVerticalLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dasha_vertical_layout,
            parent,
            false
        )

        return ItemViewHolder(binding)
    }
}
