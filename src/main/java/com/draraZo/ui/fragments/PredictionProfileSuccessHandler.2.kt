/*
 * Handles a successful prediction-profile request. The full list is kept on the fragment and
 * displayed, while only a filtered copy is saved to preferences.
 */
package com.draraZo.ui.fragments

import com.draraZo.viewmodel.model.PredictionProfileModel
import com.draraZo.viewmodel.requestResponseData.Result

class PredictionProfileSuccessHandler2(
    private val fragment: EditProfileFragment
) : (Result?) -> Unit {
    override fun invoke(result: Result?) {
        fragment.predictionProfileList = result?.getUserPredictionList!!

        val predictionProfileList = arrayListOf<PredictionProfileModel>()

        // Entries with id 12 are not stored in the preferences
        fragment.predictionProfileList.forEach {
            if (it.id_2 != 12) {
                predictionProfileList.add(it)
            }
        }

        fragment.preferencesHelper.setPredictionList(predictionProfileList)
        // The display uses the unfiltered list, so entries left out of preferences still appear on
        // screen.
        fragment.setPredictionProfileData(fragment.predictionProfileList)
    }
}
