/*
 * Holds one house entry and compares instances by all four fields, so equal content means equal
 * objects and equal hashes.
 */
package com.draraZo.ui.customView

class HouseDataModel(val rashiNumber: String, val index: Int, val houseNo: Int, val houseValue: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseDataModel) return false
        val otherHouseDataModel = other
        // Compare the relevant fields to determine equality
        return index == otherHouseDataModel.index &&
                houseNo == otherHouseDataModel.houseNo &&
                rashiNumber == otherHouseDataModel.rashiNumber &&
                houseValue == otherHouseDataModel.houseValue
    }

    override fun hashCode(): Int {
        // Folds the hashes with 31 in the order index, houseNo, rashiNumber, houseValue, using the
        // same fields that equals compares.
        return 31 * (31 * (31 * index.hashCode() + houseNo.hashCode()) + rashiNumber.hashCode()) + houseValue.hashCode()
    }

    override fun toString(): String {
        return "HouseDataModel(index=$index, houseNo=$houseNo, rashiNumber=$rashiNumber, houseValue=$houseValue)"
    }
}
