/*
 * Loads products a page at a time and turns each page into UI models. Every page the DAO emits
 * starts a zip of the price categories with the prices for that page's product ids.
 * ProductListCombiner takes both lists plus the page and calls Product.mapListWithPrices on the
 * page with the prices. It then emits a new wrapper holding the UI models and the page's
 * pagination state. Both stages run on the schedulers from RxTransformers.applyIOSchedulersFl.
 */
package biz.selmedex.sfa.useCases.catalog

import biz.selmedex.sfa.data.database.PaginationWrapper
import biz.selmedex.sfa.data.database.dao.ProductDao
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl
import biz.selmedex.sfa.data.models.models.PriceCategory
import biz.selmedex.sfa.data.models.models.Product
import biz.selmedex.sfa.data.models.models.ProductPrice
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.product.ProductUIModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

@FragmentScope
class GetProductsUseCase @Inject constructor(
    private val productDao: ProductDao,
    private val productPriceDataStore: ProductPriceDataStoreImpl,
    private val priceCategoryDataStore: PriceCategoryDataStoreImpl
) {

    fun execute(
        query: String? = "",
        pageToLoad: Int? = null
    ): Flowable<PaginationWrapper<List<ProductUIModel>>> {
        // flatMap runs the lookups for every emitted page at the same time, so results for
        // separate pages can arrive in any order; zip emits only after both lookups have emitted.
        return productDao.getPaginatedProducts(query, pageToLoad)
            .compose(RxTransformers.applyIOSchedulersFl())
            .flatMap { wrapper: PaginationWrapper<List<Product>> ->
                Flowable.zip(
                    priceCategoryDataStore.getPriceCategories().toFlowable(BackpressureStrategy.BUFFER),
                    productPriceDataStore.getProductPrices(
                        Product.getIdsFromProducts(wrapper.data)
                    ).toFlowable(BackpressureStrategy.BUFFER),
                    ProductListCombiner(wrapper)
                ).compose(RxTransformers.applyIOSchedulersFl())
            }
    }

    internal class ProductListCombiner(private val wrapper: PaginationWrapper<List<Product>>) :
        BiFunction<List<PriceCategory>, List<ProductPrice>, PaginationWrapper<List<ProductUIModel>>> {

        override fun apply(
            priceCategories: List<PriceCategory>,
            productPrices: List<ProductPrice>
        ): PaginationWrapper<List<ProductUIModel>> {
            Product.mapListWithPrices(wrapper.data, productPrices)
            // Only id, name and images reach the UI model; null images become an empty list.
            val data = wrapper.data.map {
                ProductUIModel(
                    id = it.id,
                    name = it.name,
                    images = it.images ?: emptyList()
                )
            }
            // The page's pagination state passes through unchanged.
            return PaginationWrapper(
                data = data,
                paginationState = wrapper.paginationState
            )
        }

    }
}
