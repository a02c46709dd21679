/*
 * Holds the paging, sorting, view-mode and filter settings of a listing, read from snake_case JSON
 * keys into mutable, nullable properties.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults give fresh price-range and specification filter models and three empty lists, while the
 * flags, order, view mode and id start as null; view modes and page-size options reuse the
 * sort-option element type.
 */
data class PagingFilteringContextModel (
    @SerializedName("price_range_filter")
    var priceRangeFilter:PriceRangeFilterModel? = PriceRangeFilterModel(),
    @SerializedName("specification_filter")
    var specificationFilter:SpecificationFilterModel? = SpecificationFilterModel(),
    @SerializedName("allow_product_sorting")
    var allowProductSorting:Boolean? = null,
    @SerializedName("available_sort_options")
    var availableSortOptions:ArrayList<AvailableSortOptionModel> =ArrayList(),
    @SerializedName("allow_product_view_mode_changing")
    var allowProductViewModeChanging:Boolean? = null,
    @SerializedName("available_view_modes")
    var availableViewModes:ArrayList<AvailableSortOptionModel> =ArrayList(),
    @SerializedName("allow_customers_to_select_page_size")
    var allowCustomersToSelectPageSize:Boolean? = null,
    @SerializedName("page_size_options")
    var pageSizeOptions:ArrayList<AvailableSortOptionModel> =ArrayList(),
    @SerializedName("order_by")
    var orderBy:String? = null,
    @SerializedName("view_mode")
    var viewMode:String? = null,
    @SerializedName("id")
    var id:Int? = null
)
