/*
 * Holds one page of loaded product list items together with paging and emptiness flags.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.useCases.order.main.models.AdapterModel

data class ProductsLoadedModel(
    val products: MutableList<AdapterModel>,
    var isLastPage: Boolean,
    var resultIsEmpty: Boolean,
    val gridProducts: MutableList<AdapterModel>? = null,
    var resultIsEmptyAfterFiltering: Boolean = false
) {

    /**
     * Appends the next page's items to this instance and takes over that page's flags. Grid items
     * are appended only when this model already has a grid list. Returns this same instance.
     */
    fun addProducts(loadedModel: ProductsLoadedModel): ProductsLoadedModel {
        products.addAll(loadedModel.products)
        gridProducts?.addAll(loadedModel.gridProducts ?: listOf())
        isLastPage = loadedModel.isLastPage
        resultIsEmpty = loadedModel.resultIsEmpty
        resultIsEmptyAfterFiltering = loadedModel.resultIsEmptyAfterFiltering
        return this
    }
}
