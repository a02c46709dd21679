/*
 * Converts between date or time strings and Date values using fixed English-locale patterns, and
 * answers range, age and current-time questions. Most methods build a new SimpleDateFormat on each
 * call. parseDate instead reuses one formatter per thread through formatCache and replaces it when
 * the requested pattern changes. Most parse failures become an empty string or null rather than an
 * exception, but isNowBetween and invalid caller patterns still throw. Several methods rewrite
 * "Sept" to "Sep" before parsing so the text matches the three-letter English abbreviation.
 */
package com.draraZo.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Holds at most one formatter per thread, because SimpleDateFormat keeps mutable parse state
     * and cannot be shared across threads. Only parseDate reads or writes it.
     */
    private val formatCache = ThreadLocal<SimpleDateFormat>()

    fun reformatIsoDate(isoDate: String?): String {
        var inputDateFormat: SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.ENGLISH
        )
        var outputDateFormat: SimpleDateFormat = SimpleDateFormat(
            "dd MMM yyyy",
            Locale.ENGLISH
        )
        if (isoDate.isNullOrBlank()) {
            return ""
        } else {
            try {
                // parse(String) reads from the start and ignores trailing text, so a value with a
                // time part after the date still parses. The formatter is lenient, so an
                // out-of-range month rolls over into the next year instead of failing.
                val date: Date = inputDateFormat.parse(isoDate) ?: return ""
                return outputDateFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }
    }


    fun to24HourTime(time: String): String {
        return try {
            // "7:12 PM"
            val formatter12 = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
            // Upper-casing lets a lower-case "pm" match the English AM/PM text. For example, "7:12
            // pm" becomes "7:12 PM" and then "19:12".
            val localTime = LocalTime.parse(time.uppercase(), formatter12)
            val formatter24 = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH)
            localTime.format(formatter24) // "19:12"
        } catch (e: DateTimeParseException) {
            // A 24-hour input such as "14:30" fails the first pattern and lands here. Only
            // DateTimeParseException is caught, and if this pattern also fails the input is
            // returned unchanged.
            try {
                // Try without AM/PM
                val formatter12 = DateTimeFormatter.ofPattern("hh:mm", Locale.ENGLISH)
                val formatter24 = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH)
                LocalTime.parse(time, formatter12).format(formatter24) // normalize to HH:mm
            } catch (e: DateTimeParseException) {
                time // fallback return same
            }
        }
    }

    fun getCurrentDate(): String {
        // Month comes first here, unlike the day-first patterns elsewhere in this object. The
        // moment is read from the device clock in its default time zone.
        val dateFormat: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        val cal: Calendar = Calendar.getInstance()
        return dateFormat.format(cal.time)
    }

    fun getCurrentDateTime(): String {
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val cal: Calendar = Calendar.getInstance()
        return dateFormat.format(cal.time)
    }

    fun formatDate(dateFormat: String, date: Date?): String {
        // The pattern comes from the caller, and an invalid one makes this constructor throw
        // IllegalArgumentException even when date is null.
        val formatter: SimpleDateFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        // A null date gives an empty string.
        return date?.let { formatter.format(it) } ?: ""
    }

    fun formatDateMinusDays(inputDate: Date?, daysToSubtract: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        // A null inputDate returns before any arithmetic is done. A negative daysToSubtract moves
        // the date forward instead of back.
        calendar.time = inputDate ?: return ""
        calendar.add(Calendar.DATE, -daysToSubtract)
        val result: Date = calendar.time
        val sdf: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        return sdf.format(result)
    }

    /** The date [years] years after [date] (before it for a negative count). */
    fun getAgeWiseStartDate(date: Date, years: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar clamps the day to the length of the target month, so the 29th of February moved
        // by one year becomes the 28th.
        calendar.add(Calendar.YEAR, years)
        return calendar.time
    }

    fun calculateAge(year: Int, month: Int, day: Int): Int {
        // LocalDate.of throws DateTimeException for an impossible month or day, such as month 13.
        // A birth date later than today takes the zero branch.
        val dob = LocalDate.of(year, month, day)
        val today = LocalDate.now()
        val age = if (dob.isAfter(today)) {
            0
        } else {
            Period.between(dob, today).years
        }
        return age + 1
    }

    fun parseDate(date: String, dateFormat: String): Date? {
        // Reuses this thread's cached formatter only when its pattern equals dateFormat. Otherwise
        // a new formatter is built and replaces the cached one, so alternating between two
        // patterns rebuilds the formatter on every call.
        val sdf: SimpleDateFormat = formatCache.get()?.takeIf { it.toPattern() == dateFormat }
            ?: SimpleDateFormat(
                dateFormat,
                Locale.ENGLISH
            ).also { formatCache.set(it) }
        return try {
            // Unparseable text yields null instead of an exception.
            sdf.parse(date.replace("Sept", "Sep"))
        } catch (e: ParseException) {
            null
        }
    }

    fun parseLocalizedDate(date: String): Date? {
        // The map is rebuilt on every call. Several keys map to the same English abbreviation, so
        // both the short and the long form of a month are accepted.
        val monthMap =
            mapOf(
                // January
                "जन" to "Jan",
                "जनवरी" to "Jan",
                // February
                "फ़र" to "Feb",
                "फरवरी" to "Feb",
                // March
                "मार्च" to "Mar",
                "मार" to "Mar",
                // April
                "अप्रै" to "Apr",
                "अप्रैल" to "Apr",
                // May
                "मई" to "May",
                // June
                "जून" to "Jun",
                // July
                "जुला" to "Jul",
                "जुलाई" to "Jul",
                // August
                "अग" to "Aug",
                "अगस्त" to "Aug",
                // September
                "सितं" to "Sep",
                "सितंबर" to "Sep",
                // October
                "अक्टू" to "Oct",
                "अक्टूबर" to "Oct",
                // November
                "नव" to "Nov",
                "नवंबर" to "Nov",
                // December
                "दिसं" to "Dec",
                "दिसंबर" to "Dec"
            )
        val cleanedDate = date.replace("Sept", "Sep").trim()
        var englishDate = cleanedDate
        // Longer month names first so a short form does not match inside a full one
        for ((key, value) in monthMap.entries.sortedByDescending { it.key.length }) {
            // Only the first, longest matching key is replaced. If the text contains two month
            // names, only one of them is translated.
            if (cleanedDate.contains(key)) {
                englishDate = cleanedDate.replace(key, value)
                break
            }
        }
        return try {
            // The translated text must read month, day, then year. Any exception, not only
            // ParseException, produces null.
            SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH).parse(englishDate)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    fun isDateInRange(fromDate: Date?, toDate: Date?, date: Date): Boolean {
        val cal: Calendar = Calendar.getInstance()
        // Returns true when date falls between fromDate and the end of toDate's day, with both
        // ends included. For example, a toDate at 09:15:30 becomes 23:59:30 on that day, so a date
        // at 18:00 that day counts as inside.
        cal.time = toDate
        // HOUR_OF_DAY is the 24-hour field, so this pushes the end date to 23:59 on the same day;
        // seconds are kept.
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        val currentToDate: Date = cal.time
        return fromDate!!.time <= date.time && date.time <= currentToDate.time || fromDate.time <= date.time && date.time == currentToDate.time
    }

    fun isNowBetween(startTime: String, endTime: String): Boolean {
        // Input that does not match the pattern makes parse throw ParseException, and this method
        // does not catch it.
        val time1 = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(startTime)
        val time2 = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(endTime)
        val d: Date = Date()
        // Both bounds are exclusive, so a current time exactly equal to either parsed time returns
        // false.
        if (d.after(time1) && d.before(time2)) {
            println("log_tagTime check today True ");
            return true;
        } else {
            println("log_tagTime check today false ");
            return false;
        }
    }

    fun convertDateFormat(inputDate: String?, outputPattern: String): String {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        // This formatter is built outside the try, so an invalid outputPattern throws
        // IllegalArgumentException instead of returning an empty string.
        val outputFormatter = SimpleDateFormat(outputPattern, Locale.ENGLISH)
        return try {
            // A null inputDate gives an empty string.
            val date = inputFormat.parse(inputDate?.replace("Sept", "Sep") ?: return "")
            outputFormatter.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun formatDuration(duration: String): String {
        val splitDuration =
            duration.trim().split(" ")
        // A first token made only of letters takes the year branch, and so does the empty token
        // produced by blank input. In that branch spaces and "Y" are stripped, so "Y 2" gives "2
        // Years" and "Y 1" gives "1 Year".
        if (splitDuration[0].all { it.isLetter() }) {
            var value = duration.replace(" ", "").trim().replace("Y", "")
            value = if (value == "1") {
                value + " Year"
            } else {
                value + " Years"
            }
            return value
        } else {
            // Otherwise, up to three space-separated tokens are passed one by one to
            // UtilityMethods.formatDuration and rejoined with single spaces. Four or more tokens
            // give an empty string.
            return when {
                splitDuration.size == 1 -> {
                    UtilityMethods.formatDuration(splitDuration[0])
                }

                splitDuration.size == 2 -> {
                    "${UtilityMethods.formatDuration(splitDuration[0])} ${UtilityMethods.formatDuration(splitDuration[1])}"
                }

                splitDuration.size == 3 -> {
                    "${UtilityMethods.formatDuration(splitDuration[0])} ${UtilityMethods.formatDuration(splitDuration[1])} ${
                        UtilityMethods.formatDuration(
                            splitDuration[2]
                        )
                    }"
                }

                else -> {
                    ""
                }
            }
        }
    }
}
