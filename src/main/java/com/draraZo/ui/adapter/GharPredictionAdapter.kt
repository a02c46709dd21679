/*
 * Binds prediction rows, filling each from one GharPredictionModel with its number, HTML
 * prediction text and a set of icons. Icon visibility and images depend on the model's prediction,
 * upayId, haalId, isSaved and isPlaying values. The upay icon also depends on the customer model
 * read from HomeActivity at bind time. Every clickable view gets the row position as its tag and
 * shares the single listener passed in, so the listener reads the tag to find the tapped row;
 * updateItem replaces one entry and redraws only that row.
 */
package com.draraZo.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.draraZo.R
import com.draraZo.databinding.ItemPredictionLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.GharPredictionModel

import java.util.ArrayList

class GharPredictionAdapter(private val listener: View.OnClickListener) :
    RecyclerView.Adapter<GharPredictionAdapter.ItemViewHolder>() {

    /**
     * The list may be null, and then no rows are shown.
     */
    var items: ArrayList<GharPredictionModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<ItemPredictionLayoutBinding>(
            inflater,
            R.layout.item_prediction_layout,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Does not change the data when items is null, and an out-of-range position throws from
     * ArrayList.set; the list size is passed as the change payload.
     */
    fun updateItem(position: Int, model: GharPredictionModel) {
        items?.set(position, model)
        notifyItemChanged(position, items?.size)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemHolder: ItemViewHolder = holder
        val model: GharPredictionModel? = items?.get(position)
        with(itemHolder) {
            with(binding) {

                predictionNoTxt.visibility = View.VISIBLE
                // Shown on every bind, e.g. predictionId 12 gives "Prediction No. - 12"; a null
                // model or id prints null.
                predictionNoTxt.text = "Prediction No. - ${model?.predictionId}"

                // Share and save icons appear only for non-empty text; the HTML is parsed in
                // legacy mode so its tags render as styled text.
                if (model?.prediction != null && model.prediction != "") {
                    shareImg.visibility = View.VISIBLE
                    saveImg.visibility = View.VISIBLE
                    predictionTxt.text = Html.fromHtml(model.prediction, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    shareImg.visibility = View.GONE
                    saveImg.visibility = View.GONE
                    predictionTxt.text = Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY)
                }

                // upay views are shown only for a set, non-zero upay id
                if (model?.upayId != 0 && model?.upayId != null) {
                    upayImg.visibility = View.VISIBLE
                    upayLayout.visibility = View.VISIBLE
                    upayDivider.visibility = View.VISIBLE
                    bottomDivider.visibility = View.VISIBLE
                    haalImg.visibility = View.VISIBLE
                    // planId 0 shows the premium icon; any other plan, or a null customer, shows
                    // the open-books icon.
                    val customerModel: CustomerModel? = HomeActivity.currentCustomerModel
                    if (customerModel?.planId == 0) {
                        upayImg.setImageResource(R.drawable.ic_premium)
                    } else {
                        upayImg.setImageResource(R.drawable.ic_open_books)
                    }
                } else {
                    upayLayout.visibility = View.GONE
                    bottomDivider.visibility = View.GONE
                    haalImg.visibility = View.GONE
                    upayDivider.visibility = View.GONE
                    upayImg.visibility = View.GONE
                }

                // This block runs after the upay block and can override it: a non-null haalId
                // shows saveImg, bottomDivider and haalImg even if earlier steps hid them, and a
                // null haalId hides them even if upay showed them.
                if(model?.haalId != null) {
                    saveImg.visibility = View.VISIBLE
                    bottomDivider.visibility = View.VISIBLE
                    haalImg.visibility = View.VISIBLE

                    // Only ids 3, 7 and 11 (green) and 4, 10 and 14 (red) set an image; any other
                    // id keeps the image from an earlier bind of this view.
                    if (model.haalId == 3) {
                        haalImg.setImageResource(R.drawable.ic_haal_green_3)
                    } else if (model.haalId == 7) {
                        haalImg.setImageResource(R.drawable.ic_haal_green_2)
                    } else if (model.haalId == 11) {
                        haalImg.setImageResource(R.drawable.ic_haal_green_1)
                    } else if (model.haalId == 4) {
                        haalImg.setImageResource(R.drawable.ic_haal_red_1)
                    } else if (model.haalId == 10) {
                        haalImg.setImageResource(R.drawable.ic_haal_red_2)
                    } else if (model.haalId == 14) {
                        haalImg.setImageResource(R.drawable.ic_haal_red_3)
                    }

                } else {
                    saveImg.visibility = View.GONE
                    bottomDivider.visibility = View.GONE
                    haalImg.visibility = View.GONE
                }

                // A null model shows the bookmark icon, the same as an unsaved one.
                if (model != null && model.isSaved) {
                    saveImg.setImageResource(R.drawable.ic_save_fill)
                } else {
                    saveImg.setImageResource(R.drawable.ic_bookmark)
                }

                // While a row is playing, the speaker shows the mute icon; otherwise it shows the
                // volume icon.
                if (model != null && model.isPlaying) {
                    speakerImg.setImageResource(R.drawable.ic_mute)
                } else {
                    speakerImg.setImageResource(R.drawable.ic_volume)
                }

                // Tags are rewritten on every bind, so a recycled view always points at the row it
                // now shows.
                speakerImg.tag = position
                speakerImg.setOnClickListener(listener)
                shareImg.tag = position
                shareImg.setOnClickListener(listener)
                saveImg.tag = position
                saveImg.setOnClickListener(listener)
                upayLayout.tag = position
                upayLayout.setOnClickListener(listener)
                predictionLayout.tag = position
                predictionLayout.setOnClickListener(listener)
                detailLayout.tag = position
                detailLayout.setOnClickListener(listener)
                // Applies pending values now, so the visibility changes above take effect in this
                // layout pass.
                executePendingBindings()
            }
        }
    }


    /**
     * Holds the generated binding so the views are reached without lookups.
     */
    class ItemViewHolder(val binding: ItemPredictionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
