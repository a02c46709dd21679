package com.draraZo.viewmodel.model

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A Monday-to-Sunday week of the weekly predictions; the week holding targetDate starts
 * selected. item_week_layout binds formattedWeek and isSelected.
 */
data class WeekModel(
    val weekEnd: LocalDate,
    val weekStart: LocalDate,
    val targetDate: LocalDate,
    val isCurrentWeek: Boolean,
    var isSelected: Boolean = isCurrentWeek
) {
    /** e.g. "08 Jan - 14 Jan". */
    val formattedWeek: String
        get() = "${weekStart.format(FORMAT)} - ${weekEnd.format(FORMAT)}"

    private companion object {
        /**
         * Locale.ENGLISH keeps month abbreviations in English whatever the device locale; dd pads
         * days to two digits.
         */
        val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)
    }
}
