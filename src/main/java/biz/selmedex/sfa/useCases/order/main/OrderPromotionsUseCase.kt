/*
 * Loads the products of a promotion or promo offer page by page as ProductsLoadedModel streams,
 * and lists promotions for a trade outlet. getProducts picks one of two product sources and passes
 * it to the order products data store. It then groups the result with the cached groups and brands
 * and wraps each page with its last-page flags. Promotion lists come straight from the promotions
 * data store, using the cached outlet id for the by-product query.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore
import biz.selmedex.sfa.data.datastore.order_related.OrderPromotionsDataStore
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.promoOffers2.PromoOfferDao
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import io.reactivex.Observable
import javax.inject.Inject

class OrderPromotionsUseCase @Inject constructor(
    private val productDataStore: ProductDataStoreImpl,
    private val orderProductsDataStore: OrderProductsDataStore,
    private val orderPromotionsDataStore: OrderPromotionsDataStore,
    private val categoriesProductMapper: CategoriesProductMapper,
    private val orderCache: OrderCache,
    private val mPromoOfferDao: PromoOfferDao,
    private val productDataStoreImpl: ProductDataStoreImpl
) {

    fun getProducts(
        promotionId: String?,
        page: Int,
        sortByBrands: Boolean,
        isPromoOffer: Boolean,
        withoutEmptyStock: Boolean
    ): Observable<ProductsLoadedModel> {
        // Measured from here in both branches. Only the promotion branch logs its own elapsed time
        // and receives the warehouse, sort and stock filters; offers page through ids alone.
        val startTime = System.currentTimeMillis()
        // Promo offers load their products by the product ids of the offer's positions
        val promotionProducts =
            if (isPromoOffer && promotionId != null) mPromoOfferDao.getPromoOfferById(promotionId)
                .map(PromoOfferProductIdsMapper).flatMap { productDataStoreImpl.getProducts(it, page) }
            else productDataStore
                    .getProductsByPromotion(
                        promotionId,
                        orderCache.orderSettings.warehouseId,
                        page,
                        sortByBrands,
                        isPromoOffer,
                        withoutEmptyStock
                    )
                    .doOnNext(PromotionsDurationLogConsumer("promotions use case", startTime))
        return orderProductsDataStore
                .getProducts(
                    promotionProducts,
                    sortByBrands,
                    startTime,
                    "promotions use case"
                )
                .map {
                    // sortByBrands is passed on here, so grouping follows the caller's sort
                    // choice; the result is then wrapped with its page flags instead of being sent
                    // to a callback.
                    categoriesProductMapper.getAdapterModelsWithCategories(
                            it,
                            sortByBrands,
                            orderCache.groups,
                            orderCache.brands
                    )
                }.map(ProductsLoadedMapper(page))
    }

    fun getPromotions(tradeOutletId: String): Observable<List<DisplayableItem>> {
        return orderPromotionsDataStore.getPromotions(tradeOutletId)
    }

    /**
     * The null default still goes through the two-argument data store call with the cached outlet
     * id.
     */
    fun getPromotionsByProduct(productId: String? = null): Observable<List<DisplayableItem>> {
        return orderPromotionsDataStore.getPromotions(
            orderCache.orderSettings.tradeOutletId,
            productId
        )
    }
}
