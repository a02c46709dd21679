package com.draraZo.ui.fragments

import com.draraZo.viewmodel.model.HoroscopeCategoryModel
import kotlin.jvm.functions.Function2

// Orders categories by index; both indices are expected to be set.
object CategoryIndexComparator : Function2<HoroscopeCategoryModel, HoroscopeCategoryModel, Int> {
    override fun invoke(first: HoroscopeCategoryModel, second: HoroscopeCategoryModel): Int {
        // Throws NullPointerException when either index is null, rather than sorting nulls to one
        // end.
        return first.index?.let { index1 -> second.index?.let { index2 -> index1.compareTo(index2) } }!!
    }
}
