/*
 * Binds DayFalModel predictions into cards that show HTML text, a remedies row, a severity
 * indicator, an id label, and bookmark and audio icons. The remedies icon depends on the first
 * upay entry and on the current customer's plan, and the severity indicator depends on haalId. The
 * fragment supplies the list through setPredictions and replaces single rows through
 * updatePrediction. Every bind tags each clickable view with its position and sends its clicks to
 * that fragment, which also acts as the click listener.
 */
package com.draraZo.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemPredictionLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.PredictionCommonListFragment
import com.draraZo.viewmodel.model.DayFalModel
import com.draraZo.viewmodel.model.UpayModel
import java.util.ArrayList

class CommonPredictionAdapter(val mListener: PredictionCommonListFragment) :
    RecyclerView.Adapter<CommonPredictionAdapter.ItemViewHolder>() {

    /**
     * Null until setPredictions runs, and getItemCount gives 0 while it is null; the list is held
     * by reference, so the fragment and the adapter share the same list.
     */
    internal var predictions : ArrayList<DayFalModel>? = null

    fun setPredictions(list: ArrayList<DayFalModel>) {
        predictions = list
        notifyDataSetChanged()
        notifyDataSetChanged()
    }

    /**
     * ArrayList.set throws if position is outside the list. The second argument becomes a payload,
     * but only the two-argument onBindViewHolder is overridden, so the whole row is rebound.
     */
    fun updatePrediction(position: Int, model: DayFalModel) {
        predictions?.set(position, model)
        notifyItemChanged(position, predictions?.size)
    }

    override fun getItemCount(): Int {
        return predictions?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        var data : DayFalModel? = null
        if ((predictions != null )){
            data = predictions!![position]
        }
        val clickListener = mListener

        val imgUpay: Int
        val bindingA = holder.binding
        // FROM_HTML_MODE_LEGACY turns the HTML markup in the prediction into styled text.
        bindingA.predictionDetailsTxt.text = Html.fromHtml(data?.prediction, Html.FROM_HTML_MODE_LEGACY)

        val upayCount = data?.upay?.size!!
        if (upayCount > 0) {
            val upayData: UpayModel = data.upay!![0]
            // Only the first upay entry decides. An id of 0 or null hides viewRemediesView, viewRemedieTxt and imageView.
            if (upayData.upayId == 0 || upayData.upayId == null) {
                bindingA.viewRemediesView.visibility = View.GONE
                bindingA.viewRemedieTxt.visibility = View.GONE
                bindingA.imageView.visibility = View.GONE
            } else {
                bindingA.viewRemediesView.visibility = View.VISIBLE
                bindingA.viewRemedieTxt.visibility = View.VISIBLE
                bindingA.imageView.visibility = View.VISIBLE
                // Plan id 0 shows ic_premium; any other plan, or no current customer, shows
                // ic_open_books.
                imgUpay = if (HomeActivity.currentCustomerModel !=null && HomeActivity.currentCustomerModel!!.planId == 0){
                    R.drawable.ic_premium
                }else{
                    R.drawable.ic_open_books
                }
                bindingA.imageView.setImageResource(imgUpay)
            }
        } else {
            bindingA.viewRemediesView.visibility = View.GONE
            bindingA.viewRemedieTxt.visibility = View.GONE
            bindingA.imageView.visibility = View.GONE
        }

        // A non-null haalId shows the severity views; null hides them.
        if (data?.haalId != null) {
            var imgHaal: Int? = null
            bindingA.severityTxt.visibility = View.VISIBLE
            bindingA.severityIndicatorImg.visibility = View.VISIBLE

            // 3, 7 and 11 map to green 3, 2 and 1; 4, 10 and 14 map to red 1, 2 and 3. Any other
            // id sets no image, so severityIndicatorImg keeps its current drawable.
            imgHaal = if (data.haalId == 3) {
                R.drawable.ic_haal_green_3
            } else if (data.haalId == 7) {
                R.drawable.ic_haal_green_2
            } else if (data.haalId == 11) {
                R.drawable.ic_haal_green_1
            } else if (data.haalId == 4) {
                R.drawable.ic_haal_red_1
            } else if (data.haalId == 10) {
                R.drawable.ic_haal_red_2
            } else if (data.haalId == 14) {
                R.drawable.ic_haal_red_3
            } else {
                null
            }

            // setImageResource runs only when the id was mapped.
            imgHaal?.let { bindingA.severityIndicatorImg.setImageResource(it) }
        } else {
            bindingA.severityTxt.visibility = View.GONE
            bindingA.severityIndicatorImg.visibility = View.GONE
        }

        // Both branches build the same label, and a null id prints as the text null.
        if (data?.predictionId == null) {
            bindingA.predictionIdTxt.text = "Prediction No. - ${data?.predictionId}"

        }else{
            bindingA.predictionIdTxt.text = "Prediction No. - ${data.predictionId}"
        }


        // Only isSaved true gives the filled bookmark; false or null gives the outline icon.
        val imgSave: Int = if (data?.isSaved == true) {
            R.drawable.ic_save_fill
        } else {
            R.drawable.ic_bookmark
        }
        bindingA.bookMarkImg.setImageResource(imgSave)


        // The icon changes only when the row is rebound, for example after updatePrediction puts
        // in a model with a changed isPlaying.
        val imgMute: Int = if (data?.isPlaying == true) {
            R.drawable.ic_mute
        } else {
            R.drawable.ic_volume
        }
        bindingA.audioImg.setImageResource(imgMute)

        // Holders are recycled, so every bind resets the tags to this row's position before the
        // listener is attached.
        bindingA.audioImg.tag = position
        bindingA.audioImg.setOnClickListener(clickListener)
        bindingA.shareImg.tag = position
        bindingA.shareImg.setOnClickListener(clickListener)
        bindingA.bookMarkImg.tag = position
        bindingA.bookMarkImg.setOnClickListener(clickListener)
        bindingA.viewRemediesView.tag = position
        bindingA.viewRemediesView.setOnClickListener(clickListener)
        bindingA.consultAcharyaView.tag = position
        bindingA.consultAcharyaView.setOnClickListener(clickListener)
        bindingA.predictionLayout.tag = position
        bindingA.predictionLayout.setOnClickListener(clickListener)
        // Applies any pending data-binding changes at once, so the row is complete before
        // RecyclerView lays it out.
        bindingA.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemPredictionLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ItemViewHolder(binding)
    }

    /**
     * Keeps the generated binding so binds reach views directly.
     */
    class ItemViewHolder(val binding: ItemPredictionLayoutBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

}
