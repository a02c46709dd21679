/*
 * Plain mutable holder of an id, start and end times, day and chogadiyaMurat.
 */
package com.draraZo.viewmodel.model

data class ChogdiyaModel(
    var Id:Int? = null,
    var startTime : String? = null,
    var endTime :  String? = null,
    var day :  String? = null,
    var chogadiyaMurat : String? = null

)
