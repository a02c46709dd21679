/*
 * Collects stateless helpers that turn a CustomerModel into the request models for luck-meter and
 * forecast calls, format and style display text, flag which predictions the user has saved, find
 * customers in member lists, and set window and navigation-drawer appearance. Both request
 * builders take the same steps: the birth time goes through DateUtils.to24HourTime and is split on
 * ":", the ISO dob is split into day, month and year, and gender comes from getGenderName. No
 * state is kept between calls. The marking functions change the items of the lists they receive,
 * and the window and menu helpers change views, so those helpers must run on the UI thread.
 */
package com.draraZo.utils

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.ImageViewCompat

import com.draraZo.R
import com.draraZo.autodetectionotp.AppSignatureHelper
import com.draraZo.databinding.ActivityHomeBinding
import com.draraZo.ui.activity.HomeActivity
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.DayFalModel
import com.draraZo.viewmodel.model.GharPredictionModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.PredictionModel
import com.draraZo.viewmodel.model.SavedPredictionModel
import com.draraZo.viewmodel.model.SearchPlaceModel
import com.draraZo.viewmodel.requestResponseData.BirthDateModel
import com.draraZo.viewmodel.requestResponseData.BirthTimeModel
import com.draraZo.viewmodel.requestResponseData.RequestAgeRangeModel
import com.draraZo.viewmodel.requestResponseData.RequestForecastModel
import com.draraZo.viewmodel.requestResponseData.RequestLuckMeterModel

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Declares no properties, so each function depends only on its arguments plus the clock, resources
 * and logging, and the functions can be called in any order.
 */
object UtilityMethods {

 /**
  * Only the last "/"-separated segment of the URL is used. "%3D" is decoded to "=" and the segment
  * is split on "=". With two or three pieces, the text after the first "=" becomes the data type;
  * otherwise it stays empty. The result is the segment cut at the first "?", then "/" and the data
  * type. Example: ".../prediction?type%3DDaily" gives pieces ["prediction?type", "Daily"] and
  * returns "prediction/Daily". A segment without "=" returns "prediction/", and a URL ending in
  * "/" has an empty last segment and returns "/".
  */
 fun extractDeepLinkData(deepLinkUrl: String): String {
    val splitUrl = deepLinkUrl.split("/")
    val deepLinkParamArray =
        splitUrl[splitUrl.size - 1].replace("%3D", "=").split("=")
    var dataType = ""
    if (deepLinkParamArray.size == 1) {
        dataType = ""
    } else if (deepLinkParamArray.size == 2) {
        dataType = deepLinkParamArray[1]

    } else if (deepLinkParamArray.size == 3) {
        dataType = deepLinkParamArray[1]
    }
    // Logs, at error level, the same string that is returned.
    Log.e("Extract Type And Data From Link : ", "${splitUrl[splitUrl.size - 1].split("?")[0]}/$dataType")
    return "${splitUrl[splitUrl.size - 1].split("?")[0]}/$dataType"
}

/**
 * generate luck meter request model object
 */
fun createLuckMeterRequest(customerModel: CustomerModel): RequestLuckMeterModel {


    // A null birthtime reaches to24HourTime as the text "null". The split expects an hour part and
    // a minute part separated by ":"; with fewer parts, the timeParts[1] access throws
    // IndexOutOfBoundsException.
    val timeString = DateUtils.to24HourTime(customerModel.birthtime.toString())
    val timeParts = timeString.split(":")
    val birthTimeObject = BirthTimeModel(
        timeParts[0], // Hour
        timeParts[1]  // Minute
    )
    // The dob is expected as "yyyy-MM-dd", optionally followed by "T" and a time. Its date part
    // splits into [year, month, day] and is passed reversed as day, month, year. Example:
    // "1990-05-17T00:00:00" gives BirthDateModel("17", "05", "1990"). A null dob gives three
    // nulls, and a date with fewer than three parts throws at get.
    val dobSplitUp = customerModel.dob?.split("T")?.get(0)?.split("-")
    val birthDateObject = BirthDateModel(
        dobSplitUp?.get(2),
        dobSplitUp?.get(1),
        dobSplitUp?.get(0)
    )
    val placeObject = SearchPlaceModel()
    placeObject.latitude = customerModel.latitude?.toDouble()
    placeObject.longitude = customerModel.longitude?.toDouble()
    placeObject.placeName = customerModel.placeofbirth
    placeObject.timezone = customerModel.timezone
    // The single timezone value is copied into timezone, gmtoffset and dstoffset alike; no
    // separate offsets are computed.
    placeObject.gmtoffset = customerModel.timezone
    placeObject.dstoffset = customerModel.timezone

    val luckMeterRequestObject = RequestLuckMeterModel()
    // Desk id "0", the "kp" kundali type, the empty age range, dst false and the show flags below
    // are fixed. Only the customer fields and the current date and time vary per call.
    luckMeterRequestObject.DeskID = "0"
    luckMeterRequestObject.latitude = customerModel.latitude
    luckMeterRequestObject.langitutde = customerModel.longitude
    luckMeterRequestObject.gender = getGenderName(customerModel)
    luckMeterRequestObject.kundalitype = "kp"
    luckMeterRequestObject.birthTime = birthTimeObject
    luckMeterRequestObject.birthDate = birthDateObject
    luckMeterRequestObject.ageRange = RequestAgeRangeModel("", "")
    luckMeterRequestObject.pob = placeObject
    luckMeterRequestObject.timezone = customerModel.timezone
    luckMeterRequestObject.language = getLanguageId(customerModel)
    luckMeterRequestObject.name = customerModel.name
    luckMeterRequestObject.dst = false
    luckMeterRequestObject.generate = true
    // Both stamps come from the device clock in the default time zone and are formatted with
    // Locale.ENGLISH, so digits and separators do not depend on the device language. Each of the
    // two lines reads the clock separately.
    luckMeterRequestObject.currentDate =
        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
    luckMeterRequestObject.currentTime =
        SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(Calendar.getInstance().time)
    luckMeterRequestObject.showref = false
    luckMeterRequestObject.showupay = true
    luckMeterRequestObject.showpdf = false
    luckMeterRequestObject.showgochar = false
    // rotatekundali receives the same profile id that selects the relation text below.
    luckMeterRequestObject.rotatekundali = customerModel.whoseprofileid

    var relation = ""
    // The !! throws NullPointerException when whoseprofileid is null. Ids outside 1 to 11 match no
    // branch and leave relation as the empty string.
    when (customerModel.whoseprofileid!!) {
        1 -> {
            relation = "Your Self"
        }
        2 -> {
            relation = "Father in law"
        }
        3 -> {
            relation = "younger Brother/Sister"
        }
        4 -> {
            relation = "Mother"
        }
        5 -> {
            relation = "Father/Son"
        }
        6 -> {
            relation = "Mama/Bhanja/Bua/Brother in Law(Saala)"
        }
        7 -> {
            relation = "Spouse"
        }
        8 -> {
            relation = "Daada Ji"
        }
        9 -> {
            relation = "Chacha"
        }
        10 -> {
            relation = "Elder brother/Sister/Taau"
        }
        11 -> {
            relation = "Ph. Relation"
        }
    }
    luckMeterRequestObject.relation = relation
    return luckMeterRequestObject
}

/**
 * Extension function for String to convert first letters of words to uppercase
 */
fun toTitleCase(text: String): String {
    // Lowercases the whole text first, so capitals inside words are lost: "hELLO wORLD" becomes
    // "Hello World". Splitting on single spaces keeps empty pieces between repeated spaces, so the
    // original spacing survives. Tabs and newlines do not start a new word.
    return text.lowercase().split(" ").joinToString(" ") { word ->
        word.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }
    }
}

/**
 * Retrieves the gender name ("male" or "female") from a customer model.
 *
 * This function determines the gender of a customer based on their gender code or full name.
 * It performs a case-insensitive comparison with predefined gender codes ("m", "f") and
 * full gender names ("male", "female"). If no match is found, it defaults to "male".
 *
 * @param customerModel An instance of [CustomerModel] containing the customer's gender information
 * @return The gender name as a String ("male" or "female")
 */
fun getGenderName(customerModel: CustomerModel): String {
    // A null gender makes every comparison false and falls through to "male", as does any
    // unrecognised value such as "other".
    return if (customerModel.gender?.lowercase() == "m" || customerModel.gender?.lowercase() == "male"
    ) "male"
    else if (customerModel.gender?.lowercase() == "f" || customerModel.gender?.lowercase() == "female")
        "female"
    else "male"
}

/**
 * Linear scan that returns the first customer whose id equals memberId. It returns null when the
 * list is empty or has no match.
 */
fun findCustomerById(memberId: Int, userMemberList: ArrayList<CustomerModel>): CustomerModel? {
    for (customer in userMemberList){
        if(customer.id ==memberId)
            return customer
    }
    return null

}
/**
 * Keeps the content laid out inside the system bars and paints the navigation bar with
 * colorPrimaryDark_2. Setting isAppearanceLightNavigationBars to false asks for light navigation
 * icons to suit that dark colour.
 */
fun configureWindow(activity: AppCompatActivity) {
    val window = activity.window

    // Let the window fit system windows and draw the system bar backgrounds
    WindowCompat.setDecorFitsSystemWindows(window, true)
    // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the window does not draw the bar backgrounds, and
    // the navigationBarColor set next has no visible effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // Set the navigation bar color
    window.navigationBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark_2)

    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
}


/**
 * Logs the whole signature collection at error level and returns its first entry. The indexing
 * throws when the helper returns no signatures.
 */
fun getAppSignature(context: AppCompatActivity): String {
    val appSignatureHelper = AppSignatureHelper(context)
    Log.e(" getAppSignatures ", "" + appSignatureHelper.appSignatures)
    return appSignatureHelper.appSignatures[0]
}

/**
 * Maps the customer's language id to the id used in requests: 15 and 1 are kept,
 * 2, 3, 10 and a missing model give 15, anything else gives 0
 */
fun getLanguageId(model: CustomerModel?): Int {
    val languageId = 15
    return if (model == null) languageId
    else if (model.vashishtLangId == 15) languageId
    else if (model.vashishtLangId == 1) 1
    else if (model.vashishtLangId == 2) languageId
    else if (model.vashishtLangId == 3) languageId
    else if (model.vashishtLangId == 10) languageId
    else 0
}

/**
 * create forecaste request model object
 */
fun createForecastRequest(customerModel: CustomerModel, endDate: String): RequestForecastModel {
    // Uses the same day, month, year order as the luck-meter request, but splits the dob again for
    // each field. A null dob gives null fields here, yet the age calculation below still parses
    // the text "null" and throws ParseException.
    val birthDateObject = BirthDateModel(
        customerModel.dob?.split("T")?.get(0)?.split("-")?.get(2),
        customerModel.dob?.split("T")?.get(0)?.split("-")?.get(1),
        customerModel.dob?.split("T")?.get(0)?.split("-")?.get(0)
    )
    // Birth time follows the same to24HourTime and ":" split as createLuckMeterRequest, with the
    // same need for a minute part.
    val timeParts = DateUtils.to24HourTime(customerModel.birthtime.toString()).split(":")
    val birthTimeObject = BirthTimeModel(
        timeParts[0], // Hour
        timeParts[1]  // Minute
    )

    val forecastRequestObject = RequestForecastModel()
    forecastRequestObject.birthTime = birthTimeObject
    forecastRequestObject.birthDate = birthDateObject
    // prediction types requested
    val ptype = ArrayList<Int>()
    ptype.add(12)
    ptype.add(20)
    ptype.add(54)
    ptype.add(47)
    forecastRequestObject.ptype = ptype

    // planet ids flagged as bad
    val isBad = ArrayList<Int>()
    isBad.add(3)
    isBad.add(7)
    isBad.add(11)
    isBad.add(4)
    isBad.add(10)
    isBad.add(14)
    isBad.add(13)
    forecastRequestObject.isbad = isBad

    // A single-entry list holding "D".
    val type = ArrayList<String>()
    type.add("D")
    forecastRequestObject.type = type

    // prediction categories requested
    val category = ArrayList<Int>()
    category.add(57)
    category.add(62)
    forecastRequestObject.category = category


    forecastRequestObject.latitude = customerModel.latitude
    forecastRequestObject.longitude = customerModel.longitude
    forecastRequestObject.timezone = customerModel.timezone
    forecastRequestObject.gender = getGenderName(customerModel)
    // Unlike createLuckMeterRequest, this sends the raw vashishtLangId without the getLanguageId
    // mapping, so a null or unmapped id passes through unchanged.
    forecastRequestObject.language = customerModel.vashishtLangId
    // The date part of the dob is reformatted from "yyyy-MM-dd" to "MM/dd/yyyy" so that it and
    // endDate can be parsed by one DateTimeFormatter. For example, "1990-05-17T00:00:00" becomes
    // "05/17/1990".
    val dobSplitUp = customerModel.dob.toString().split("T")[0]

    val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
    val dateObject = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dobSplitUp)

    val dobDate = simpleDateFormat.format(dateObject)


    val inputFormat = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH)
    val dobDate1 = LocalDate.parse(dobDate, inputFormat)
    // endDate must be in "MM/dd/yyyy" form; any other layout makes LocalDate.parse throw
    // DateTimeParseException.
    val endDate1 = LocalDate.parse(endDate, inputFormat)
// Calculate the period (difference) between the two dates
    val period = Period.between(dobDate1, endDate1)
    // Joining and re-splitting on "/" returns the same three numbers as text. A negative part
    // keeps its "-" sign, and toInt reads it back.
    val ageArray= "${period.years}/${period.months}/${period.days}".split("/")

    forecastRequestObject.year = ageArray[0].toInt()
    forecastRequestObject.month = ageArray[1].toInt()
    forecastRequestObject.day = ageArray[2].toInt()
    // Week is always 0; only year, month and day carry the age.
    forecastRequestObject.week = 0
    return forecastRequestObject
}

/**
 * Hour 0 becomes 12 AM, 12 stays 12 PM, and 13 to 23 lose 12 and take PM. Hour and minute are
 * zero-padded to two digits. Examples: (0, 30) gives "12:30 AM", (9, 5) gives "09:05 AM" and (23,
 * 59) gives "11:59 PM".
 */
fun formatTime12Hour(hour: Int, minute: Int): String {
    // Determine AM or PM
    val period = if (hour == 0) {
        "AM"
    } else if (hour == 12) {
        "PM"
    } else if (hour > 12) {
        "PM"
    }
    else {
        "AM"
    }

    // Convert to 12-hour format
    val formattedHour = when {
        hour == 0 -> 12
        hour > 12 -> hour - 12
        else -> hour
    }

    // Format hour and minute with leading zeros if necessary
    val formattedHourString = if (formattedHour < 10) "0$formattedHour" else formattedHour
    val formattedMinuteString = if (minute < 10) "0$minute" else minute

    return "$formattedHourString:$formattedMinuteString $period"
}

/**
 * check request packet type is daily or weekly
 */
fun isWeeklyOrDaily(predictionType: String): Boolean {
    // Only "Daily" and "Weekly" return true. Matching is exact and case-sensitive, so "daily" or
    // any unlisted type returns false.
    return when (predictionType) {
        "Daily" -> true
        "Weekly" -> true
        "LoveAffair" -> false
        "Marriage" -> false
        "Child" -> false
        "Occupation" -> false
        else -> false
    }
}

/**
 * Ids 3, 7 and 11 give "Positive", 4, 10 and 14 give "Negative", and any other id gives an empty
 * string. All six ids also appear in the isbad list that createForecastRequest sends.
 */
fun getPositivityLabel(planetId: Int): String {
    val isPositive = when (planetId) {
        3,7,11 -> "Positive"
        4,10,14 -> "Negative"
        else -> "" // Set default value for other cases
    }
    return isPositive
}
/*****
 * Applies bold and slightly larger text to every occurrence of the given words
 */
fun applyBoldSpans(fullText: String, boldWords: List<String>): SpannableStringBuilder {
    // Matches are searched in the unchanged fullText. Spans do not alter the text, so those
    // indexes stay valid for the builder. The search is exact and case-sensitive: "Sun" does not
    // match "sun". Words from different list entries may overlap, and each overlapping range gets
    // its own spans.
    val spannable = SpannableStringBuilder(fullText)
    for (word in boldWords) {
        var startIndex = fullText.indexOf(word)
        while (startIndex != -1) {
            val endIndex = startIndex + word.length

            // Apply bold
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Increase text size slightly for bold words
            spannable.setSpan(
                RelativeSizeSpan(1.2f),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The search resumes at the end of the match, so matches of one word never overlap:
            // "aa" in "aaa" is styled only from index 0 to 2.
            startIndex = fullText.indexOf(word, endIndex)
        }
    }
    return spannable
}

/**
 * Builds the spannable text of a horoscope house: the Rashi (when included) and the planets with their degrees
 */
fun buildHoroscopeText(
    horoscopeKundali: HoroscopeKundaliModel,
    isRashiIncluded: Boolean
): SpannableStringBuilder {

    // Each entry pairs a display name with a degree; a degree of 0 means no degree is shown.
    val entries = mutableListOf<Pair<String, Int>>()

    // Add first value as Rashi name (if included)
    if (isRashiIncluded)
        // The Rashi is added with degree 0 so it is drawn without a superscript. When it is left
        // out, the first planet takes its place and is drawn alone on the first line below.
        entries.add(horoscopeKundali.rashi.toString() to 0)

    // Add planets with degrees
    val planets = if (!horoscopeKundali.content.isNullOrBlank()) {
        // Planet names come from the comma-separated content; null or blank content gives no
        // planets.
        horoscopeKundali.content?.split(",")
    } else null

    // Parse degrees and handle null cases
    val degrees = horoscopeKundali.degree
        ?.replace(":", "")
        ?.split(",")
        ?.map { it.toIntOrNull() ?: 0 } // Map invalid values to 0
        ?: emptyList()

    // Colons are removed from the degree text before it is split on commas. Any piece that is not
    // a plain integer becomes 0: "12,7,x" gives [12, 7, 0], and " 7" with a leading space also
    // gives 0. The i-th degree pairs with the i-th planet; planets beyond the degree list get 0,
    // and extra degrees are ignored.
    planets?.forEachIndexed { index, planetName ->
        val degree = degrees.getOrNull(index) ?: 0
        entries.add(planetName to degree) // Handle missing degrees
    }

    val horoscopeStringBuilder = SpannableStringBuilder()

    // Add first value on its own line if available
    if (entries.isNotEmpty()) {
        // The first entry, whether the Rashi or the first planet, always gets its own line ending
        // in "\n".
        val (name, degree) = entries[0]
        // A nonzero degree is written as "name degree°". The spans start just after the space and
        // stop before the degree sign, so only the digits are raised and shrunk. For "Ma 12°"
        // (length 6) they run from index 3 up to 5, covering "12".
        val rashiText = if (degree == 0) name else "$name $degree°"
        val rashiSpannable = SpannableString(rashiText.trim())

        if (degree != 0) {
            rashiSpannable.setSpan(
                SuperscriptSpan(),
                name.length + 1,
                rashiSpannable.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            rashiSpannable.setSpan(
                RelativeSizeSpan(0.8f),
                name.length + 1,
                rashiSpannable.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        horoscopeStringBuilder.append(rashiSpannable).append("\n")
    }

    // Planets per line for houses 6 and 8
    val linesForSixthAndEighthHouse = listOf(1, 3, 3, 4)
    // Planets per line for houses 2 and 12
    val linesForSecondAndTwelfthHouse = listOf(3, 2, 1)

    // Render planets with degree superscripts
    val filteredEntries = entries.drop(1)

    // lineBuilder gathers the planets of the line being built, and planetsInCurrentLine counts
    // them. currentLine picks the quota from the per-house lists, whose last value is reused once
    // they run out. Example for house 6 with 7 planets: quotas 1, 3, 3 give the lines "P1", "P2 P3
    // P4" and "P5 P6 P7". For house 2 with 4 planets, the lines hold 3 and then 1, because the
    // last item closes the second line early.
    val lineBuilder = SpannableStringBuilder()
    var planetsInCurrentLine = 0
    var currentLine = 0

    // Only the entries after the first are laid out here; the first was already written on its own
    // line.
    filteredEntries.forEachIndexed { index, pair ->
        val (name, degree) = pair
        val planetText = if (degree == 0) name else "$name $degree°"
        val planetSpannable = SpannableString(planetText.trim())

        if (degree != 0) {
            planetSpannable.setSpan(
                SuperscriptSpan(),
                name.length + 1,
                planetSpannable.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            planetSpannable.setSpan(
                RelativeSizeSpan(0.8f),
                name.length + 1,
                planetSpannable.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Add space between words in the same line
        if (lineBuilder.isNotEmpty()) {
            // Two spaces separate planets on a line. The first planet of a line gets none, because
            // the builder is empty after each flush.
            lineBuilder.append("  ") // Add space before adding the next planet
        }
        lineBuilder.append(planetSpannable)
        planetsInCurrentLine++

        val isLastItem = index == filteredEntries.size - 1
        // Determine line grouping logic based on the house number
        if (horoscopeKundali.house == 6 || horoscopeKundali.house == 8) {
            // Houses 6 and 8 with at most two planets skip the 1, 3, 3, 4 quotas and put both
            // planets on one line, instead of two lines of one planet each.
            if (filteredEntries.size <= 2) {
                // Group every two planets if only two planets are available
                if ((index + 1) % 2 == 0 || isLastItem) {
                    horoscopeStringBuilder.append(lineBuilder).append("\n")
                    lineBuilder.clear()
                }
            } else {
                val planetsForCurrentLine =
                    if (currentLine < linesForSixthAndEighthHouse.size) linesForSixthAndEighthHouse[currentLine] else linesForSixthAndEighthHouse.last()
                // The isLastItem check flushes a short final line, so no planet is left in
                // lineBuilder when the loop ends.
                if (planetsInCurrentLine == planetsForCurrentLine || isLastItem) {
                    horoscopeStringBuilder.append(lineBuilder).append("\n")
                    lineBuilder.clear()
                    currentLine++
                    planetsInCurrentLine = 0 // Reset for the next line
                }
            }
        } else if (horoscopeKundali.house == 2 || horoscopeKundali.house == 12) {
            val planetsForCurrentLine =
                if (currentLine < linesForSecondAndTwelfthHouse.size) linesForSecondAndTwelfthHouse[currentLine] else linesForSecondAndTwelfthHouse.last()

            if (planetsInCurrentLine == planetsForCurrentLine || isLastItem) {
                horoscopeStringBuilder.append(lineBuilder).append("\n")
                lineBuilder.clear()
                currentLine++
                planetsInCurrentLine = 0 // Reset for the next line
            }
        }

        else {
            // Default behavior for other cases: group every two planets
            if ((index + 1) % 2 == 0 || isLastItem) {
                // Other houses pair planets by position: a line is written after every second
                // planet, and an odd count ends with a one-planet line. planetsInCurrentLine and
                // currentLine play no part here.
                horoscopeStringBuilder.append(lineBuilder).append("\n")
                lineBuilder.clear()
            }
        }
    }

    // Every written line ends with "\n", including the last. With no entries, the builder comes
    // back empty.
    return horoscopeStringBuilder
}


/**
 * Collects the text and icon of every drawer item except the one whose label equals action. It
 * then highlights itemName and itemLogo and resets all collected items. Labels are compared
 * verbatim, including spacing and spellings such as "Vidos". An action matching no label leaves
 * all 23 items in the reset list.
 */
fun highlightMenuItem(
    context: HomeActivity,
    action: String,
    itemName: TextView?,
    itemLogo: ImageView?,
    binding: ActivityHomeBinding
) {

    // The two lists are filled in step, so index i in both refers to the same menu item. Adding to
    // one list without the other would pair a text with the wrong icon.
    val menuRelativeLayoutList = ArrayList<TextView>()
    val menuIconList = ArrayList<ImageView>()

    // Add all menu items to the list and exclude the selected one

    if (action != "AboutUs") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.aboutUsTxt)
        menuIconList.add(binding.navDrawerMenu.aboutUsImg)
    }
    if (action != "Shop") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.productServicesTxt)
        menuIconList.add(binding.navDrawerMenu.productServicesImg)
    }
    if (action != "My Order") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.orderTxt)
        menuIconList.add(binding.navDrawerMenu.myOrderImg)
    }
    if (action != "PlanSubscription") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.planSubscriptionTxt)
        menuIconList.add(binding.navDrawerMenu.planSubsImg)
    }
    if (action != "My Address") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.addressListTxt)
        menuIconList.add(binding.navDrawerMenu.addressImg)
    }
    if (action != "Saved Prediction") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.savedPredictionTxt)
        menuIconList.add(binding.navDrawerMenu.savedPredictionImg)
    }
    if (action != "News And Articles") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.newsArticlesTxt)
        menuIconList.add(binding.navDrawerMenu.newsArticleImg)
    }
    if (action != "Acharya Suggestions") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.acharyaSuggestionTxt)
        menuIconList.add(binding.navDrawerMenu.acharyaSuggestionImg)
    }
    if (action != "Notification") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.notificationTxt)
        menuIconList.add(binding.navDrawerMenu.notificationImg)
    }

    if (action != "Credits") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.creditsTxt)
        menuIconList.add(binding.navDrawerMenu.creditsImg)
    }
    if (action != "Blog") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.blogTxt)
        menuIconList.add(binding.navDrawerMenu.blogImg)
    }
    if (action != "Guruji Live") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.guruJiLiveTxt)
        menuIconList.add(binding.navDrawerMenu.gurujiLiveImg)
    }
    if (action != "Vidos") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.videoTxt)
        menuIconList.add(binding.navDrawerMenu.videoImg)
    }
    if (action != "FAQ's") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.faqTxt)
        menuIconList.add(binding.navDrawerMenu.faqImg)
    }
    if (action != "ContactUs") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.contactUsTxt)
        menuIconList.add(binding.navDrawerMenu.contactUsImg)
    }
    if (action != "Privacy Policy") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.privacyPolicyTxt)
        menuIconList.add(binding.navDrawerMenu.privacyPolicyImg)
    }
    if (action != "Terms And Condition") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.termAndConditionTxt)
        menuIconList.add(binding.navDrawerMenu.termAndConditionImg)
    }
    if (action != "ReturnPolicy") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.returnAndRefundTxt)
        menuIconList.add(binding.navDrawerMenu.returnAndRefundImg)
    }
    if (action != "ShippingPolicy") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.shippingPolicyTxt)
        menuIconList.add(binding.navDrawerMenu.shippingPolicyImg)
    }

    if (action != "Feedback") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.feedBackTxt)
        menuIconList.add(binding.navDrawerMenu.feedBackImg)
    }
    if (action != "RateUs") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.rateUsTxt)
        menuIconList.add(binding.navDrawerMenu.rateUsImg)
    }
    if (action != "APP Tour") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.appTourTxt)
        menuIconList.add(binding.navDrawerMenu.appTourImg)
    }
    if (action != "LogOut") {
        menuRelativeLayoutList.add(binding.navDrawerMenu.logoutTxt)
        menuIconList.add(binding.navDrawerMenu.logoutImg)
    }

    // Highlight the main menu item
    if (itemName != null && itemLogo != null) {
        // A null itemName or itemLogo skips the highlight, but the other items are still reset
        // below. The reset runs after the highlight. So if itemName belongs to an item whose label
        // differs from action, it is reset too and ends up unhighlighted.
        itemName.setTextColor(context.resources.getColor(R.color.white))
        itemName.setBackgroundResource(R.drawable.gradient_brown_bg_6dp)
        ImageViewCompat.setImageTintList(
            itemLogo,
            ColorStateList.valueOf(ContextCompat.getColor(itemLogo.context, R.color.white))
        )
    }

    // Unhighlight all other menu items
    for (i in menuRelativeLayoutList.indices) {
        val relativeLayout = menuRelativeLayoutList[i]
        val icon = menuIconList[i]

        // Unselected items get black text, no background and the bg_color_10 icon tint.
        relativeLayout.setTextColor(context.resources.getColor(R.color.black))
        relativeLayout.background = null
        ImageViewCompat.setImageTintList(
            icon,
            ColorStateList.valueOf(ContextCompat.getColor(icon.context, R.color.bg_color_10))
        )

    }
}

/**
 * Compares every prediction with every saved entry, so the cost grows with the product of the two
 * list sizes. A prediction with a null predictionId is matched by its ruleId against the saved
 * predictionId. Flags are only ever set to true, never cleared, so flags from an earlier call
 * remain.
 */
fun markSavedPredictions(savedPredictionList: ArrayList<SavedPredictionModel>, predictionList: ArrayList<PredictionModel>) {
    for (predictionModel in predictionList) {
        for (savedPredictionModel in savedPredictionList) {
            if (predictionModel.predictionId == null) {
                if (predictionModel.ruleId == savedPredictionModel.predictionId) {
                    predictionModel.isSaved = true
                }
            } else {
                if (predictionModel.predictionId == savedPredictionModel.predictionId) {
                    predictionModel.isSaved = true

                }
            }
        }
    }
}

/**
 * Uses the same nested matching as markSavedPredictions but on predictionId alone, with no ruleId
 * fallback. Flags are only set, never cleared.
 */
fun markSavedDayPredictions(
    savedPredictionList: ArrayList<SavedPredictionModel>,
    predictionList: ArrayList<DayFalModel>
) {
    for (predictionModel in predictionList) {
        for (savedPredictionModel in savedPredictionList) {
            if (predictionModel.predictionId == savedPredictionModel.predictionId) {
                predictionModel.isSaved = true
            }
        }
    }
}

/**
 * Applies the same matching as the DayFalModel version, for GharPredictionModel items.
 */
fun markSavedGharPredictions(
    savedPredictionList: ArrayList<SavedPredictionModel>,
    predictionList: ArrayList<GharPredictionModel>
) {
    for (predictionModel in predictionList) {
        for (savedPredictionModel in savedPredictionList) {
            if (predictionModel.predictionId == savedPredictionModel.predictionId) {
                predictionModel.isSaved = true
            }
        }
    }
}

/**
 * The letters are checked in the order Y, M, D, and the first one present decides the unit. All
 * occurrences of that letter are removed and the rest is trimmed. "1Y" gives "1 Year", "6M" gives
 * "6 Months", "1 D" gives "1 Day", and text without any of the three capital letters gives "". The
 * singular needs the number to be exactly "1", so "01Y" gives "01 Years".
 */
fun formatDuration(value: String): String {

    val formattedMatchDuration = when {
        value.contains("Y") -> {
            val years = value.replace("Y", "").trim()
            if (years == "1") "$years Year" else "$years Years"
        }

        value.contains("M") -> {
            val months = value.replace("M", "").trim()
            if (months == "1") "$months Month" else "$months Months"
        }

        value.contains("D") -> {
            val days = value.replace("D", "").trim()
            if (days == "1") "$days Day" else "$days Days"
        }

        else -> ""
    }
    return formattedMatchDuration
}
/**
 * Scans the whole list and keeps overwriting the match, so with duplicate ids it returns the last
 * matching index. findCustomerById, by contrast, stops at the first match. Returns -1 when nothing
 * matches.
 */
fun indexOfCustomer(customerModel: CustomerModel, customerMemberList: ArrayList<CustomerModel>): Int {
    var selectedPosition = -1
    for (i in customerMemberList.indices) {
        if (customerModel.id == customerMemberList[i].id) {
            selectedPosition = i
        }
    }
return selectedPosition
}
}
