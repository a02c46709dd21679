package com.draraZo.ui.fragments

import com.draraZo.ui.customView.HouseDataModel

/**
 * Orders houses by ascending index. Two houses with the same index compare as equal, so a stable
 * sort keeps their original order.
 */
object HouseIndexComparator : Comparator<HouseDataModel> {
    override fun compare(p0: HouseDataModel, p1: HouseDataModel): Int {
        return p0.index.compareTo(p1.index)
        }
}
