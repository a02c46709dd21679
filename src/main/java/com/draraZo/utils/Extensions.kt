package com.draraZo.utils

import java.util.Calendar
import java.util.Date

/** Shows this text as a long toast. */
fun String.toaster() = Toaster.showToast(this)

/** Formats date with the given pattern, as DateUtils.formatDate. */
fun formatDate(dateFormat: String, date: Date?): String = DateUtils.formatDate(dateFormat, date)

/** This calendar's day cut to what dateFormat keeps (e.g. "dd/MM/yyyy" drops the time). */
fun Calendar.parseDate(dateFormat: String): Date =
    DateUtils.parseDate(DateUtils.formatDate(dateFormat, time), dateFormat) ?: time
