/*
 * Binds a list of prediction rows into a RecyclerView, building each row from one PredictionModel
 * through the item_prediction_layout data binding. The host sets the whole list with setItems or
 * swaps one entry with updateItem, and RecyclerView then runs onBindViewHolder and
 * ItemViewHolder.bind. bind sets every view's visibility and image from the model. It then tags
 * each clickable view with the row position and gives it the single shared listener, which reads
 * that tag to tell which row was tapped.
 */
package com.draraZo.ui.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draraZo.R
import com.draraZo.databinding.ItemPredictionLayoutBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.ui.fragments.BaseFragment
import com.draraZo.viewmodel.model.PredictionModel
import java.util.ArrayList

class PredictionAdapter(mListener: View.OnClickListener): RecyclerView.Adapter<PredictionAdapter.ItemViewHolder>() {
    /**
     * Set once in init and handed unchanged to every bind call, so all rows share this one
     * listener.
     */
    private val clickListener:View.OnClickListener

    /**
     * Exposed as a plain Java field with no getter or setter; it is null until a list is assigned,
     * and then the adapter reports zero rows.
     */
    @JvmField
    var items: ArrayList<PredictionModel>? = null

    class ItemViewHolder(private val binding: ItemPredictionLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * Per-holder cache from the raw HTML string to its parsed Spanned, so binding the same
         * text again skips Html.fromHtml; entries are never removed in this class, so it grows
         * with each distinct text this holder shows.
         */
        private val htmlCache = mutableMapOf<String, Spanned>()

        /**
         * Most views are set in both branches because holders are recycled, so a view hidden for
         * one row would otherwise stay hidden for the next. Later blocks overwrite some
         * visibilities set by earlier ones, so the order of the blocks decides the final state.
         */
        fun bind (mClickListener: View.OnClickListener, model: PredictionModel?, position: Int){
            binding.apply {
                // header part
                if (model?.isHeaderPredictionAvailable == true){
                    planetName.text = model.planetName

                    // The planet name's visibility follows startEndDate rather than the name
                    // itself: a null or empty range hides it.
                    if (model.startEndDate == "" || model.startEndDate == null){
                        planetName.visibility = View.GONE
                    } else{
                        planetName.visibility = View.VISIBLE
                    }
                    // A null or empty note shows the tappable note label in place of the note
                    // text.
                    if (model.note == "" || model.note == null){
                        noteLabel.visibility = View.VISIBLE
                        noteText.visibility = View.GONE
                    } else{
                        noteLabel.visibility = View.GONE
                        noteText.visibility = View.VISIBLE

                        noteText.text = model.note
                    }
                } else{
                    // Rows without header data hide the planet name and note text but keep the
                    // note label visible.
                    planetName.visibility = View.GONE
                    noteText.visibility = View.GONE
                    noteLabel.visibility = View.VISIBLE
                }

                // prediction number
                if (model?.predictionId == null){
                    // predictionId takes priority and ruleId is the fallback: with predictionId
                    // null and ruleId 12 the text is "Prediction No. - 12", and with both null the
                    // number is hidden.
                    if (model?.ruleId == null){
                        predictionNumber.visibility = View.GONE
                    } else{
                        predictionNumber.visibility = View.VISIBLE
                        predictionNumber.text = "Prediction No. - ${model.ruleId}"
                    }
                } else{
                    if (model.predictionId == null){
                        predictionNumber.visibility = View.GONE
                    } else{
                        predictionNumber.visibility = View.VISIBLE
                        predictionNumber.text = "Prediction No. - ${model.predictionId}"
                    }
                }

                // extraPrediction wins over prediction when both are non-empty; if neither has
                // text, the result is the empty string.
                val text = if (model?.extraPrediction != null && model.extraPrediction != ""){
                        model.extraPrediction.toString()
                    } else if (model?.prediction != null && model.prediction != ""){
                        model.prediction.toString()
                    } else{
                        ""
                    }

                if (text == ""){
                    // INVISIBLE keeps the play button's space in the layout, while the bookmark is
                    // removed; the text is still set through Html.fromHtml so the view receives a
                    // Spanned.
                    playButton.visibility = View.INVISIBLE
                    bookmarkButton.visibility = View.GONE
                    predictionText.text = Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY)
                }
                else{
                    playButton.visibility = View.VISIBLE
                    bookmarkButton.visibility = View.VISIBLE
                    val htmlSpanned = htmlCache.getOrPut(text) {
                        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                    }

                    predictionText.text = htmlSpanned
                }

                // upay icons, shown for a non-zero upay id
                if ((model == null || model.upayId == null || model.upayId != 0) && model?.upayId != null){
                    // The right-hand test requires model and upayId to be non-null, so the
                    // left-hand test reduces to upayId != 0. For example, upayId 5 shows the
                    // icons, while 0 or null hides them.
                    lockIcon.visibility = View.VISIBLE
                    haalIndicator.visibility = View.VISIBLE
                    haalIcon.visibility = View.VISIBLE
                    arrowIcon.visibility = View.VISIBLE
                    premiumIcon.visibility = View.VISIBLE

                    // Only a customer whose planId is exactly 0 gets ic_premium; a null customer,
                    // a null planId or any other planId gets ic_open_books.
                    premiumIcon.setImageResource(
                        if (HomeActivity.currentCustomerModel != null && HomeActivity.currentCustomerModel?.planId != null && HomeActivity.currentCustomerModel?.planId == 0){
                            R.drawable.ic_premium
                        } else{
                            R.drawable.ic_open_books
                        }
                    )
                }else{
                    lockIcon.visibility = View.GONE
                    haalIndicator.visibility = View.GONE
                    haalIcon.visibility = View.GONE
                    arrowIcon.visibility = View.GONE
                    premiumIcon.visibility = View.GONE
                }

                // check for haal
                if (model?.haalId != null){
                    // This block runs after the text and upay blocks and overwrites their settings
                    // for the bookmark, haal indicator and haal icon, so all three end up decided
                    // by haalId alone. For example, empty text with haalId 3 still shows the
                    // bookmark.
                    bookmarkButton.visibility = View.VISIBLE
                    haalIndicator.visibility = View.VISIBLE
                    haalIcon.visibility = View.VISIBLE

                    // Only ids 3, 7, 11, 4, 10 and 14 set an image; with any other id, the icon
                    // keeps whatever image the recycled view already held.
                    if (model.haalId == 3){
                        haalIcon.setImageResource(R.drawable.ic_haal_green_3)
                    } else if (model.haalId == 7){
                        haalIcon.setImageResource(R.drawable.ic_haal_green_2)
                    } else if (model.haalId == 11){
                        haalIcon.setImageResource(R.drawable.ic_haal_green_1)
                    } else if (model.haalId == 4){
                        haalIcon.setImageResource(R.drawable.ic_haal_red_1)
                    } else if (model.haalId == 10){
                        haalIcon.setImageResource(R.drawable.ic_haal_red_2)
                    } else if (model.haalId == 14){
                        haalIcon.setImageResource(R.drawable.ic_haal_red_3)
                    }
                } else{
                    haalIndicator.visibility = View.GONE
                    bookmarkButton.visibility = View.GONE
                    haalIcon.visibility = View.GONE
                }

                // save icon
                bookmarkButton.apply {
                    if (model?.isSaved == true){
                        setImageResource(R.drawable.ic_save_fill)
                    } else{
                        setImageResource(R.drawable.ic_bookmark)
                    }
                }

                // audio icon
                audioButton.apply {
                    if (model?.isPlaying == true){
                        setImageResource(R.drawable.ic_mute)
                    } else{
                        setImageResource(R.drawable.ic_volume)
                    }

                    // The tag is the position at this bind, so it stays correct only until the
                    // list changes without this row being rebound.
                    tag = position
                    setOnClickListener(mClickListener)
                }

                playButton.apply {
                    tag = position
                    setOnClickListener(mClickListener)
                }

                bookmarkButton.apply {
                    tag = position
                    setOnClickListener(mClickListener)
                }

                lockIcon.apply {
                    tag = position
                    setOnClickListener(mClickListener)
                }

                shareButton.apply {
                    tag = position
                    setOnClickListener(mClickListener)
                }

                noteLabel.apply {
                    tag = position
                    setOnClickListener(mClickListener)
                }

                consultAcharyaView.apply {
                    tag = position
                    setOnClickListener(mClickListener)
                }

                // Applies pending binding changes now instead of on the next frame, so the row is
                // measured with its new content.
                executePendingBindings()
            }
        }
    }

    init {
        // The listener must be a BaseFragment; any other OnClickListener makes this cast throw
        // ClassCastException when the adapter is built.
        this.clickListener = (mListener as BaseFragment) as View.OnClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<PredictionModel>){
        this.items = list
        notifyDataSetChanged()
        notifyDataSetChanged()
    }

    /**
     * Replaces one entry and rebinds only that row; position must lie inside the list or set
     * throws. The size payload does not change the outcome, because only the two-argument
     * onBindViewHolder is overridden and a full bind runs.
     */
    fun updateItem(position: Int, model: PredictionModel) {
        items?.set(position, model)
        notifyItemChanged(position, items?.size)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // model is null only when items is null, and bind then takes every else branch.
        val model = items?.get(position)

        holder.bind(
            mClickListener = clickListener,
            model = model,
            position = position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the layout params from the XML apply.
        val binding: ItemPredictionLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_prediction_layout,
            parent,
            false
        )

        return ItemViewHolder(binding)
    }
}
