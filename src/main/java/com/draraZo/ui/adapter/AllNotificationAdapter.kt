/*
 * Renders a nullable list of NotificationModel entries as cards. Each card has an optional title,
 * the body, a formatted calendar date, a relative age such as 3 Hours Ago and a picture. The
 * relative age comes from parsing notificationDate as UTC and sorting the gap to now into seconds,
 * minutes, hours, days, weeks, months or years. Clicks on a card reach the fragment with the row
 * index in the card's tag.
 */
package com.draraZo.ui.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draraZo.R
import com.draraZo.databinding.ItemNotificationLayoutBinding
import com.draraZo.ui.fragments.NotificationFragment
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.NotificationModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class AllNotificationAdapter(private val listener: NotificationFragment) :RecyclerView.Adapter<AllNotificationAdapter.NotificationViewHolder>() {

    class NotificationViewHolder(val binding: ItemNotificationLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    var items: ArrayList<NotificationModel>? = null


    override fun getItemCount(): Int {
        return if (items == null) {
            0
        } else {
            items!!.size
        }
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val data = if (items == null) null else items!![position]
        holder.setData(data, listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):NotificationViewHolder {
        return NotificationViewHolder(
            ItemNotificationLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun NotificationViewHolder.setData(
        model: NotificationModel?,
        clickListener: NotificationFragment,
        position: Int
    ) {
        binding.apply {
            // A missing or empty title collapses the title view. The text is also cleared, so a
            // recycled card keeps nothing from its previous row.
            if(model?.title != null && model.title != "" ){
                titleText.visibility = View.VISIBLE
                titleText.text = model.title
            }else{
                titleText.text = ""
                titleText.visibility = View.GONE
            }

            // A null body or model shows as the text null, because toString is called on the
            // nullable value.
            descriptionText.text = model?.body.toString()


            // Only the date part before the T is passed to reformatIsoDate.
            val time = DateUtils.reformatIsoDate(model?.notificationDate?.split("T")?.get(0))
            dateText.text = time

            // Relative time since the notification date, or null when it cannot be determined.
            var duration: String? = null
            try {
                // Create simple date format.
                @SuppressLint("SimpleDateFormat")
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                @SuppressLint("SimpleDateFormat")
                val sdfs = sdf.parse(model?.notificationDate ?: "")
                val currentDate: Calendar = Calendar.getInstance()
                currentDate.timeZone = TimeZone.getTimeZone("UTC")

                val difference: Long = currentDate.time.time - (sdfs.time)
                // A date in the future shows an empty age instead of a negative one.
                if (difference < 0) {
                    duration = ""
                } else {
                    val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(difference)
                    val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(difference)
                    val hours: Long = TimeUnit.MILLISECONDS.toHours(difference)
                    val days: Long = TimeUnit.MILLISECONDS.toDays(difference)

                    // Branches are tried in order, so each one picks the largest unit below its
                    // threshold. For example, 90 seconds gives minutes 1 and shows 1 Minutes Ago.
                    when {
                        seconds < 60 -> {
                            duration = "$seconds Seconds Ago"

                        }
                        minutes < 60 -> {
                            duration = "$minutes Minutes Ago"

                        }
                        hours < 24 -> {
                            duration = "$hours Hours Ago"

                        }
                        days >= 7 -> {
                            // Years and months use fixed 360-day and 30-day lengths: 400 days
                            // shows 1 Years Ago, 45 days shows 1 Months Ago and 10 days shows 1
                            // Week Ago.
                            duration = if (days > 360) {
                                "${days / 360} Years Ago"
                            } else if (days > 30) {
                                "${days / 30} Months Ago"
                            } else {
                                "${days / 7} Week Ago"
                            }
                        }
                        days<7 ->{
                            duration = "$days Days Ago"
                        }
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                Log.e("ConvTimeE", e.message.toString())
            }
            timeText.text = duration

            // Only a null URL uses the bundled icon directly; an empty URL is still handed to
            // Glide.
            if (model?.pictureUrl==null) {


                image.setImageResource(R.drawable.ic_noti)

            } else {
                Glide.with(root).load(model.pictureUrl)
                    .placeholder(R.drawable.ic_noti).into(image)

            }
            card.tag = position
            card.setOnClickListener(clickListener)
        }
    }
}
