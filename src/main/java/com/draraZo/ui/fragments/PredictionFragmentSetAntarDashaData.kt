/*
 * Fills the prediction header with the selected maha and antar dasha names, durations and planet
 * images, then shows the antar dasha list and requests a prediction. Each null argument runs its
 * manage helper instead of replacing the selected field, so the header shows whatever the
 * fragment's fields hold afterwards.
 */
package com.draraZo.ui.fragments

import com.draraZo.ui.adapter.PredictionAntarDashaAdapter
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PredictionFragment.setAntarDashaData(maha: HoroscopeMahadashaModel?, antarDashModel: AntarDashaModel?) {
    if(maha == null)manageMahaDashaData() else selectedMahaDashModel = maha
    // A non-null antar model leaves filteredAntarDashaList unchanged, so the list shown is the one
    // from the previous call.
    if(antarDashModel == null)filteredAntarDashaList = manageAntarDashaData() else selectedAntarDashModel = antarDashModel
    withContext(Dispatchers.Main) {
        binding.shareTxt.text = "Maha Dasha  |  "+selectedMahaDashModel?.planetname
        binding.kundliTxt.text = DateUtils.formatDuration(selectedMahaDashModel?.duration.toString()).toString()
        // setPlanetImage needs a non-null planet, so a maha model must be selected by this point.
        setPlanetImage(binding.kundliImg, selectedMahaDashModel?.planet!!)
        binding.dateTxt.text = "Antar Dasha  |  "+selectedAntarDashModel?.planetName
        binding.footerTxt.text = DateUtils.formatDuration(selectedAntarDashModel?.duration.toString()).toString()
        setPlanetImage(binding.antarDashaImg, selectedAntarDashModel?.planet!!)

        // A new adapter is created on each call, replacing whatever list the shared scroll view
        // showed before.
        antarDashaAdapter = PredictionAntarDashaAdapter(this@setAntarDashaData)
        binding.gharScrollView.adapter = antarDashaAdapter
        antarDashaAdapter?.items = filteredAntarDashaList
        antarDashaAdapter?.notifyDataSetChanged()
        antarDashaAdapter?.notifyDataSetChanged()

        binding.gharScrollView.scrollToPosition(selectedAntarDashaPosition)
        callDashaPredictionAPI()
    }
}
