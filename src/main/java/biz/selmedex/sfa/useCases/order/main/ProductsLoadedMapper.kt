/*
 * Wraps each loaded page of adapter models in a ProductsLoadedModel. An empty page marks the last
 * page, and an empty page 0 also sets the third flag.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import io.reactivex.functions.Function

class ProductsLoadedMapper(
    private val page: Int
): Function<MutableList<AdapterModel>, ProductsLoadedModel> {
    override fun apply(it: MutableList<AdapterModel>): ProductsLoadedModel {
        val lastPage = !CollectionsUtils.notNullAndNotEmpty(it)
        return ProductsLoadedModel(
            it,
            lastPage,
            lastPage && page == 0
        )
    }
}
