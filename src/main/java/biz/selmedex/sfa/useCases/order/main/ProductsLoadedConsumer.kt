/*
 * Passes each loaded page of adapter models, with its end-of-list flags, to a callback.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import io.reactivex.functions.Consumer

internal class ProductsLoadedConsumer(
    private val productsLoaded: (productsLoadedModel: ProductsLoadedModel) -> Unit,
    private val page: Int
) : Consumer<MutableList<AdapterModel>> {

    override fun accept(it: MutableList<AdapterModel>) {
        val lastPage = !CollectionsUtils.notNullAndNotEmpty(it)
        // Example: an empty list on page 0 gives flags true, true; an empty page 3 gives true,
        // false.
        productsLoaded.invoke(
            ProductsLoadedModel(
                it,
                lastPage,
                lastPage && page == 0
            )
        )
    }
}
