/*
 * Adds the pratyantar level to the antar dasha setup: the maha, antar and pratyantar headers are
 * filled, and the pratyantar list replaces the scroll view's contents before a prediction is
 * requested. Null arguments run their manage helpers, so selection state stays on the fragment
 * between calls.
 */
package com.draraZo.ui.fragments

import com.draraZo.ui.adapter.PredictionAntarDashaAdapter
import com.draraZo.utils.DateUtils
import com.draraZo.viewmodel.model.AntarDashaModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PredictionFragment.setPratyantarDashaData(maha: HoroscopeMahadashaModel?, antarModel: AntarDashaModel?, pratyantarModel: AntarDashaModel?) {
    if(maha == null)manageMahaDashaData() else selectedMahaDashModel = maha
    if(antarModel == null)filteredAntarDashaList = manageAntarDashaData() else selectedAntarDashModel = antarModel
    // A non-null pratyantar model leaves filteredPratyantarDashaList as it was, so only the
    // selection changes.
    if(pratyantarModel == null)filteredPratyantarDashaList = managePratyantarDashaData() else selectedPratyantarDashModel = pratyantarModel

    withContext(Dispatchers.Main) {
        binding.shareTxt.text = "Maha Dasha  |  "+selectedMahaDashModel?.planetname
        binding.kundliTxt.text = DateUtils.formatDuration(selectedMahaDashModel?.duration.toString()).toString()
        setPlanetImage(binding.kundliImg, selectedMahaDashModel?.planet!!)
        binding.dateTxt.text = "Antar Dasha  |  "+selectedAntarDashModel?.planetName
        binding.footerTxt.text = DateUtils.formatDuration(selectedAntarDashModel?.duration.toString()).toString()
        setPlanetImage(binding.antarDashaImg, selectedAntarDashModel?.planet!!)
        binding.subtitleTxt.text = "Pratyantar Dasha  |  "+selectedPratyantarDashModel?.planetName
        binding.titleTxt.text = DateUtils.formatDuration(selectedPratyantarDashModel?.duration.toString()).toString()
        setPlanetImage(binding.pratyantarDashaImg, selectedPratyantarDashModel?.planet!!)

        // The antar dasha adapter is reused for pratyantar entries, since both levels are passed
        // as AntarDashaModel.
        antarDashaAdapter = PredictionAntarDashaAdapter(this@setPratyantarDashaData)
        binding.gharScrollView.adapter = antarDashaAdapter
        antarDashaAdapter?.items = filteredPratyantarDashaList
        antarDashaAdapter?.notifyDataSetChanged()
        antarDashaAdapter?.notifyDataSetChanged()

        // The scroll and prediction call come after the new items are set, so the position indexes
        // the pratyantar list.
        binding.gharScrollView.scrollToPosition(selectedPratyantarDashaPosition)
        callDashaPredictionAPI()
    }
}
