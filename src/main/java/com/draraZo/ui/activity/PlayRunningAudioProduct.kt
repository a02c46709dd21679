/*
 * Plays a product's audio, preferring audioUrl over audioFile. If both are missing, the text
 * "null" is passed to the player.
 */
package com.draraZo.ui.activity

import com.draraZo.viewmodel.model.ProductsModel

internal fun HomeActivity.playRunningAudioProduct(productsModel: ProductsModel) {
	val url: String? = productsModel.audioUrl?.url ?: productsModel.audioFile?.url
	setUpAudioPlayer(url.toString())
}
