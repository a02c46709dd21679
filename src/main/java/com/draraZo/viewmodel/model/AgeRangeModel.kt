package com.draraZo.viewmodel.model

import java.util.Date

/**
 * One year of life in the varshphal age list: age N runs from N-1 years after birth. The text
 * fields are "dd MMM yyyy"; startDateValue/endDateValue hold the dates themselves.
 */
data class AgeRangeModel(
    var age: Int? = null,
    var ageValue: String? = null,
    var ageRangeValue: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var startDateValue: Date? = null,
    var endDateValue: Date? = null,
    var fromDate: Date? = null,
    var isSelected: Boolean = false,
    var isLocked: Boolean = false
)
