/*
 * Declares screen-level callbacks covering the current fragment, title, a nullable back flag,
 * customer selection with four flags, and product audio play state.
 */
package com.draraZo.listner

import com.draraZo.ui.fragments.FragmentsAvailable
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.ProductsModel

interface ScreenActionListener {
    fun currentFragment(fragment: FragmentsAvailable)
    fun selectShopTab()
    fun backActionListener(flag: Boolean?)
    fun titleListener(title: String)
    fun currentSelectedUser(
        userModel: CustomerModel?,
        isFragmentChanges: Boolean,
        isEdit: Boolean,
        isMedicalDetailsAdded: Boolean,
        isRemoveCustomer: Boolean,
    )

    fun savePredictionDataReload()

    fun playPauseAudioPlayer(productModel: ProductsModel, isPlay: Boolean)

    /**
     * The product is nullable, so implementers must handle a call made with null.
     */
    fun runningAudioProduct(productModel: ProductsModel?)

    fun showHideViewListener(event: String)
}
