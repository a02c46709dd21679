/*
 * Maps a coach-mark step key and a language id to a description string from resources; callers
 * pass one of the four key constants and get the Hindi text for id 1 and the English text for any
 * other id.
 */
package com.draraZo.ui.fragments

import android.content.Context
import com.draraZo.R

/**
 * Descriptions of the Kundli coach-mark steps, by step key and the member's language id
 * (1 = Hindi, any other id = English).
 */
object DashaShowCaseDescription {
    const val shubhAshubhGhar = "ShubhAshubhGhar"
    const val bhav12GharKundli = "Bhav12GharKundli"
    const val kundliVivaran = "KundliVivaran"
    const val allCategory = "AllCategory"

    fun getString(context: Context, key: String, languageId: Int): String {
        val hindi = languageId == 1
        // Keys must match exactly, case included; any other key returns an empty string without
        // reading resources. Example: (KundliVivaran, 2) gives the English Kundli vivaran
        // description.
        val resId = when (key) {
            shubhAshubhGhar -> if (hindi) R.string.couch_mark_shubh_ashubh_greh_des_hi else R.string.couch_mark_shubh_ashubh_greh_des_en
            bhav12GharKundli -> if (hindi) R.string.couch_mark_kundli_ke_12_ghar_des_hi else R.string.couch_mark_kundli_ke_12_ghar_des_en
            kundliVivaran -> if (hindi) R.string.couch_mark_kundli_vivaran_des_hi else R.string.couch_mark_kundli_vivaran_des_en
            allCategory -> if (hindi) R.string.couch_mark_view_all_des_hi else R.string.couch_mark_view_all_des_en
            else -> return ""
        }
        return context.getString(resId)
    }
}
