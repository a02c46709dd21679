/*
 * Gson-mapped model of one day's timings: sunrise, sunset and a disclaimer as strings, nested
 * panchang and rahukalam objects, and four muhurt lists split into day, night, shubh and ashubh.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Lists start as empty ArrayLists and rahukalam and panchang start as new instances, so a model
 * built with no arguments holds no null collections or nested objects.
 */
data class ChaughadiaModel(
    @SerializedName("sunset")
    var sunset: String? = null,

    @SerializedName("sunrise")
    var sunrise: String? = null,

    @SerializedName("disclaimer")
    var disclaimer: String? = null,

    @SerializedName("panchangnew")
    var panchangNewList: ArrayList<PanchangNewModel> = ArrayList(),

    @SerializedName("rahukalam")
    var rahukalam: RahukalamModel? = RahukalamModel(),

    @SerializedName("panchang")
    var panchangModel: PanchangModel? = PanchangModel(),

    @SerializedName("daymuhurt")
    var daymuhurt: ArrayList<MuhurtModel> = ArrayList(),

    @SerializedName("nightmuhurt")
    var nightmuhurt: ArrayList<MuhurtModel> = ArrayList(),

    @SerializedName("shubhmuhurt")
    var shubhMuhurtList: ArrayList<MuhurtModel> = ArrayList(),

    @SerializedName("ashubhmuhurt")
    var ashubhMuhurtList: ArrayList<MuhurtModel> = ArrayList()
)
