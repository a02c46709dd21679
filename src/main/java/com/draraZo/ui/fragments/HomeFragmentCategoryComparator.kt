/*
 * Orders HoroscopeCategoryModel items by ascending index, shared as one companion-object instance.
 */
package com.draraZo.ui.fragments

import com.draraZo.viewmodel.model.HoroscopeCategoryModel

class HomeFragmentCategoryComparator : Comparator<HoroscopeCategoryModel> {
    override fun compare(firstIndex: HoroscopeCategoryModel, secondIndex: HoroscopeCategoryModel): Int {
        // A null index on either item throws NullPointerException.
        return firstIndex.index!!.compareTo(secondIndex.index!!)
    }

    companion object {
        val comparator = HomeFragmentCategoryComparator()
    }
}
