/*
 * Builds the data for a product detail card and pages through the product's sales history.
 * getInitData takes the product from the order cache or loads it from the product store. It then
 * fills one ProductDetailInitData in an Rx chain with info, packaging, price, view count and
 * warehouse stock, and emits it once the warehouse amounts arrive. getSalesHistories stores the
 * whole history list, and nextWeek and prevWeek then move a week offset over it in pages of seven,
 * so they give a valid state only after a load has emitted.
 */
package biz.selmedex.sfa.useCases.order.product_card

import biz.selmedex.sfa.data.datastore.order_related.RelatedProductFieldsDataStore
import biz.selmedex.sfa.data.datastore.order_related.WarehouseAmountDataStore
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.SalesHistory
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.mapper.ImageToAdapterModelMapper
import biz.selmedex.sfa.useCases.order.main.mapper.product.DbToDomainProductsMapper
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductChangePriceProvider
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductInfoProvider
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductPackagingProvider
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductPriceProvider
import biz.selmedex.sfa.useCases.order.main.mapper.product.ViewCountProvider
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.productCardDeprecated.SalesHistoryUseCaseImpl
import biz.selmedex.sfa.useCases.order.product_card.model.ProductDetailInitData
import biz.selmedex.sfa.useCases.order.product_card.model.ViewWarehouseAmount
import io.reactivex.Observable
import javax.inject.Inject

class ProductDetailUseCase @Inject constructor(
    private val orderCache: OrderCache,
    private val productInfoProvider: ProductInfoProvider,
    private val imageToAdapterModelMapper: ImageToAdapterModelMapper,
    private val productPackagingProvider: ProductPackagingProvider,
    private val productChangePriceProvider: ProductChangePriceProvider,
    private val viewCountProvider: ViewCountProvider,
    private val priceProvider: ProductPriceProvider,
    private val warehouseAmountDataStore: WarehouseAmountDataStore,
    private val salesHistoryUseCase: SalesHistoryUseCaseImpl,
    private val productDataStore: ProductDataStoreImpl,
    private val dbToDomainProductsMapper: DbToDomainProductsMapper,
    private val relatedProductFieldsDataStore: RelatedProductFieldsDataStore
) {
    /**
     * Page index counted from the start of the list; prevWeek raises it and nextWeek lowers it,
     * and a negative value is rejected by the range check.
     */
    private var weekOffset: Int = 0
    private var salesHistories: List<SalesHistory>? = null
    private val pageSize: Int = 7

    private fun pageStartIndex(): Int = weekOffset * pageSize
    private fun pageEndIndex(pageStartIndex: Int) = pageStartIndex + pageSize

    /**
     * With 20 entries and offset 0 the page is 0..7, prev is on since 14 <= 20 and next is off; at
     * offset 1 the page is 7..14, prev is off since 21 > 20 and next is on.
     */
    private fun buildSalesHistoryState(): SalesHistoryState {
        val fromIndex = pageStartIndex()
        val toIndex = pageEndIndex(fromIndex)
        return if (salesHistories != null && isValidRange(fromIndex, toIndex)) {
            val subList = salesHistories!!.subList(fromIndex, toIndex)
            // "next" is enabled only when a page exists before this one
            SalesHistoryState(
                subList,
                toIndex + pageSize <= salesHistories!!.size,
                fromIndex - pageSize >= 0
            )
        } else {
            // Reached before any history has loaded or when the offset points outside the list;
            // the state is marked invalid with both buttons off.
            SalesHistoryState(null, false, false, false)
        }
    }

    /**
     * Called only after salesHistories passed the null check, and && stops at the first false, so
     * the non-null assertions hold.
     */
    private fun isValidRange(fromIndex: Int, toIndex: Int): Boolean {
        return fromIndex >= 0 &&
                toIndex >= 0 &&
                fromIndex <= salesHistories!!.size &&
                toIndex <= salesHistories!!.size
    }

    /**
     * Puts the warehouse chosen in the order settings first, then every other warehouse sorted by
     * name; with no match the result is just the sorted list, and entries sharing the chosen id
     * collapse to the first one.
     */
    private fun arrangeWarehouses(warehouses: List<ViewWarehouseAmount>): List<ViewWarehouseAmount> {
        return mutableListOf<ViewWarehouseAmount>().apply {
            warehouses.firstOrNull { it.id == orderCache.orderSettings.warehouseId }
                ?.also { add(it) }
            addAll(warehouses
                .filter { it.id != orderCache.orderSettings.warehouseId }
                .sortedBy { it.name }
            )
        }
    }

    /**
     * Every step writes into the same data object, which is emitted at the end; if the loaded
     * product is missing from the related-fields result, the not-null assertion throws and the
     * Observable ends with an error.
     */
    fun getInitData(productId: String): Observable<ProductDetailInitData> {
        val data = ProductDetailInitData()
        // Set by the first doOnNext and read by later steps, so those steps must stay after it in
        // the chain.
        lateinit var product: DomainProduct
        val cachedProduct = orderCache.products[productId]
        // Cached product if present, otherwise loaded from the data store
        return (cachedProduct?.let { Observable.just(it) }
            ?: productDataStore.getProductsByIdGroupedAndSorted(listOf(productId))
                .map { products -> dbToDomainProductsMapper.map(products) }
                .flatMap { relatedProductFieldsDataStore.getRelatedProductFields(orderCache, it) }
                .map { res -> res[productId]!! })
            .doOnNext {
                product = it
                data.productName = it.name
                data.version = it.version
                data.images = imageToAdapterModelMapper.map(it.images, it.version)
            }
            .flatMap {
                productInfoProvider.getAllProductInfo(it)
            }
            .doOnNext { data.productInfo = it }
            .doOnNext {
                productPackagingProvider.get(product).also {
                    data.packagingText = it?.shortName
                    // A packaging without a short name counts as no packaging.
                    data.hasPackaging = it?.shortName != null
                }
            }
            .doOnNext {
                PriceCalculationFactory.getInstance(
                    productId,
                    orderCache
                ).price.also { price ->
                    data.viewCount =
                        viewCountProvider.get(
                            product,
                            price
                        )
                    // Price changes need both the product's permission and a fixed price category
                    // in the client relationship.
                    data.canChangePrice =
                        productChangePriceProvider.canChangePrice(product) &&
                                orderCache.relationship.isFixedPriceCategory
                    data.price = priceProvider.get(price)
                }
            }
            .flatMap {
                warehouseAmountDataStore.getWarehouseAmounts(productId)
            }
            .doOnNext {
                data.warehouseAmounts = arrangeWarehouses(it)
            }
            .map {
                data
            }
    }

    fun getSalesHistories(productId: String): Observable<SalesHistoryState> {
        // The offset is reset when this method is called, not when the returned Observable is
        // subscribed.
        weekOffset = 0
        return salesHistoryUseCase.getSalesHistoriesList(orderCache.orderSettings.tradeOutletId, productId)
            .doOnNext {
                salesHistories = it
            }
            .map {
                buildSalesHistoryState()
            }
    }

    fun nextWeek(): SalesHistoryState {
        --weekOffset
        return buildSalesHistoryState()
    }

    fun prevWeek(): SalesHistoryState {
        ++weekOffset
        return buildSalesHistoryState()
    }
}
