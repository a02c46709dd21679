/*
 * Puts a fetched prediction profile list on the fragment, saves a filtered copy to preferences,
 * and passes the full list to setPredictionProfileData.
 */
package com.draraZo.ui.fragments

import com.draraZo.viewmodel.model.PredictionProfileModel
import com.draraZo.viewmodel.requestResponseData.Result

internal class PredictionProfileSuccessHandler(private val fragment: AddMemberFragment) : Function1<Result?, Unit> {
    override fun invoke(data: Result?) {
        data?.getUserPredictionList!!.let {
            fragment.predictionProfileList = it
            // Profiles with id 12 are left out of the stored list
            val tempList = ArrayList<PredictionProfileModel>()
            for (predictionProfileModel in fragment.predictionProfileList) {
                // Example: id_2 values 3, null and 12 keep 3 and null in the saved copy.
                if (predictionProfileModel.id_2 == null || predictionProfileModel.id_2 != 12) {
                    tempList.add(predictionProfileModel)
                }
            }
            fragment.preferencesHelper.setPredictionList(tempList)
            // The display gets the unfiltered list, so entries whose id_2 is 12 still appear on
            // screen but are absent from preferences.
            fragment.setPredictionProfileData(fragment.predictionProfileList)
        }
    }
}
