package com.draraZo.ui.fragments

import com.draraZo.viewmodel.model.HoroscopeCategoryModel

/** Orders categories by their index; both indexes must be set. */
internal val SearchFragmentIndexComparator: (HoroscopeCategoryModel, HoroscopeCategoryModel) -> Int =
    { obj1, obj2 -> obj1.index!!.compareTo(obj2.index!!) }
