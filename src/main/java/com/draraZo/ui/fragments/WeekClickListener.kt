package com.draraZo.ui.fragments

import com.draraZo.viewmodel.model.WeekModel

/**
 * A tap on one day of the week strip.
 */
interface WeekClickListener {
    /**
     * Gets the tapped day's position and its model together, so no second lookup is needed.
     */
    fun onItemClick(position: Int, weekModel: WeekModel)
}
