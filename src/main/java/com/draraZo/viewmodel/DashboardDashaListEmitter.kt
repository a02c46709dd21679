/*
 * Computes dates for a dashboard dasha list through the view model's fillKundliDashaDates,
 * emitting loading first, then success with the returned list or an error carrying the exception
 * message.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.KundliDashaModel
import java.util.ArrayList

suspend fun LiveDataScope<Resource<ArrayList<KundliDashaModel>>>.emitDashboardDashaList(
    viewModel: PredictionViewModel,
    customer: CustomerModel?,
    chart: HoroscopeKundaliChartModel?,
    otherChart: HoroscopeKundaliChartModel?,
    dashaList: ArrayList<KundliDashaModel>
) {
    emit(Resource.loading())
    try {
        // Both charts may be null; otherChart is passed as the lalKitabChart argument.
        val response = viewModel.fillKundliDashaDates(
            kundaliChart = chart,
            lalKitabChart = otherChart,
            dashaList = dashaList
        )
        emit(Resource.success(response))
    } catch (e: Exception) {
        emit(Resource.error(e.message ?: "Error Occurred!"))
    }
}
