/*
 * Builds the counter state for a product row in the order screen. It combines the quantity already
 * added (from OrderCache), the warehouse stock, the price, the form-type restrictions, and weight
 * and minimum-order data from the default packaging. The settings are read once from the
 * DataSource singleton when the provider is created. The view is enabled exactly when no error
 * message id is produced.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price
import biz.selmedex.sfa.useCases.order.main.models.ProductCount
import biz.selmedex.sfa.useCases.order.main.models.ViewCount

import javax.inject.Inject

class ViewCountProvider @Inject constructor(
        val orderCache: OrderCache,
        val defaultPackagingProvider: DefaultPackagingProvider
) {

    private val settings = DataSource.getInstance().settings

    operator fun get(product: DomainProduct, price: Price?): ViewCount {
        // When orderBlocks contains "outOfStock", products with no stock in the selected warehouse
        // cannot be ordered unless some quantity is already added.
        val isDisabled = settings.orderBlocks.contains("outOfStock")
        val addedCountUnformated = addedCountOf(orderCache, product)
        val countText = addedCountText(orderCache, product)
        val countColor = countColor(orderCache.addedCounts, product)
        // Stock is looked up for the warehouse chosen in the order settings. A missing entry is
        // passed as null and treated as no stock.
        val errorId = counterErrorMessage(
                price = price,
                withOutOfStock = isDisabled,
                productCountInWareHouse = product.stocks.amounts[orderCache.orderSettings.warehouseId],
                f1NotEnabled = product.f1NotEnabled,
                f2NotEnabled = product.f2NotEnabled,
                orderSettings = orderCache.orderSettings,
                productCount = addedCountUnformated
        )
        val isWeighted = isWeighted(product)
        val minOrder = minOrderFor(product)
        val multiplicity = multiplicityOf(product)
        return ViewCount(
                countText,
                countColor,
                isWeighted,
                minOrder,
                multiplicity,
                errorId,
                errorId == null
        )
    }

    private fun countColor(counts: Map<String, ProductCount>, product: DomainProduct): Int {
        return R.color.black_color_text
    }

    private fun addedCountText(orderCache: OrderCache, product: DomainProduct): String {
        // A product that has not been added gives an empty string rather than zero.
        return addedCountOf(orderCache, product)?.run {
            NumberUtils.roundToFourDecimalsAndClearDecimalZero(this)
        }.orEmpty()
    }

    private fun addedCountOf(orderCache: OrderCache, product: DomainProduct): Double? {
        return orderCache.addedCounts[product.id]?.fromAllWarehouses
    }

    private fun multiplicityOf(product: DomainProduct): Double? {
        return product.multiplicity
    }

    fun counterErrorMessage(
            price: Price?,
            withOutOfStock: Boolean,
            productCountInWareHouse: Double?,
            f1NotEnabled: Boolean,
            f2NotEnabled: Boolean,
            orderSettings: OrderRelationshipSettings,
            productCount: Double?
    ): Int? {
        // The first matching rule wins, so the stock error hides a missing price. For example,
        // with nothing added, blocking on and stock 0, the result is the stock error. With 2
        // added, the same stock and a null price, the result is empty_price. The form-type checks
        // only apply for form types 1 and 2.
        return when {
            //todo исправить nullable
            !(productCount != null && productCount > 0.0) && withOutOfStock
                    && (productCountInWareHouse == null || productCountInWareHouse <= 0) -> R.string.error_no_product_in_warehouse
            price == null -> R.string.empty_price
            orderSettings.formType == 1 && f1NotEnabled -> R.string.can_not_order_by_this_form_type
            orderSettings.formType == 2 && f2NotEnabled -> R.string.can_not_order_by_this_form_type
            else -> null
        }
    }

    private fun isWeighted(product: DomainProduct): Boolean {
        val packaging = defaultPackagingProvider.get(product)
        // The default packaging's flag takes precedence over the product's own flag, and a null
        // flag means not weighted.
        val packageWeight = if (packaging != null) packaging.isWeighted else product.weighted
        return packageWeight ?: false
    }

    private fun minOrderFor(product: DomainProduct): Double? {
        val packageMinOrder = defaultPackagingProvider.get(product)?.minOrder
        // A package minimum of null or 0.0 falls back to the product minimum. For example, a
        // package value of 0.0 with a product minimum of 5 gives 5.
        return packageMinOrder.takeIf { it != null && it != 0.0 } ?: product.minOrder
    }
}
