/*
 * Merges a product total and one page of products into the PaginationWrapper that
 * getPaginatedProducts emits.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.database.PaginationWrapper
import biz.selmedex.sfa.data.models.models.Product
import biz.selmedex.sfa.ui.PaginationState
import io.reactivex.functions.BiFunction

class ProductPageCombiner constructor(private val pageToLoad: Int?) : BiFunction<Int, List<Product>, PaginationWrapper<List<Product>>> {

    override fun apply(totalCount: Int, products: List<Product>): PaginationWrapper<List<Product>> {
        // Calls convertJsonsToInnerModels on every product before wrapping, so consumers receive
        // products that have already gone through that step. The state always has showLoading set
        // to false, and pageLoaded stays null when no page was requested.
        products.forEach { it.convertJsonsToInnerModels() }
        return PaginationWrapper(
                paginationState = PaginationState(
                        showLoading = false,
                        totalElements = totalCount,
                        pageLoaded = pageToLoad),
                data = products
        )
    }

}
