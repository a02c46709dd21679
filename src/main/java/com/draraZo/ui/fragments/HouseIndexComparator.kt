/*
 * Compares two HouseDataModel values by their index field, which gives ascending index order when
 * used to sort.
 */
package com.draraZo.ui.fragments

import com.draraZo.ui.customView.HouseDataModel
import kotlin.jvm.functions.Function2

object HouseIndexComparator : Function2<HouseDataModel, HouseDataModel, Int> {
    override fun invoke(a: HouseDataModel, b: HouseDataModel): Int {
        return a.index.compareTo(b.index)
    }
}
