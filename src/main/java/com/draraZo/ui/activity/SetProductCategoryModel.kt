/*
 * Replaces the activity's current product category model; the new value may be null.
 */
package com.draraZo.ui.activity

import com.draraZo.viewmodel.model.ProductCategoryModel

internal fun HomeActivity.setProductCategoryModel(productCategoryModel: ProductCategoryModel?) {
	this.productCategoryModel = productCategoryModel
}
