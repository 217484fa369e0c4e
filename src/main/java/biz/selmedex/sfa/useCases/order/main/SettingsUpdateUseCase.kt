/*
 * Decides whether changed order settings require a reload and reconciles the prices of already
 * added products afterwards. shouldReloadByChangedSettings compares the cached order settings with
 * proposed ones. resolveConflicts expects orderCache.orderSettings to already hold the new
 * settings and receives the old ones. For each added product whose price depends on the price
 * category, it rewrites the ChangedPrice entry according to the chosen ApplyPriceCategoryStrategy.
 * If no price can then be calculated for that product, its price change and added count are
 * dropped.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.data.models.models.Settings
import biz.selmedex.sfa.useCases.order.main.business.price.DefaultDiscountCalculator
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCategoryPriceGetter
import biz.selmedex.sfa.useCases.order.main.mapper.OrderProductStateMapper
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductChangePriceProvider
import biz.selmedex.sfa.useCases.order.main.models.ChangedPrice
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.PriceChangeSource
import biz.selmedex.sfa.useCases.order.settings.validation.AddedProductState
import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryStrategy

import javax.inject.Inject

class SettingsUpdateUseCase @Inject constructor(
    val orderCache: OrderCache,
    val stateMapper: OrderProductStateMapper,
    val productChangePriceProvider: ProductChangePriceProvider,
    val productPriceProvider: PriceCategoryPriceGetter,
    val defaultDiscountCalculator: DefaultDiscountCalculator
) {

    val settings: Settings = DataSource.getInstance().settings

    /**
     * True when the warehouse, currency conversion flag, form type, price category or relationship
     * differs; any other settings fields are not compared.
     */
    fun shouldReloadByChangedSettings(newSettings: OrderRelationshipSettings): Boolean {
        val oldSettings = orderCache.orderSettings
        return oldSettings.warehouseId != newSettings.warehouseId
            || oldSettings.isHasToConvertCurrency != newSettings.isHasToConvertCurrency
            || oldSettings.formType != newSettings.formType
            || oldSettings.priceCategoryId != newSettings.priceCategoryId
            || oldSettings.relationshipId != newSettings.relationshipId
    }

    /**
     * Reads the new settings from orderCache, so the cache must be updated before this call. Added
     * products whose state does not have priceDependsOnPriceCategory are skipped.
     */
    fun resolveConflicts(oldSettings: OrderRelationshipSettings) {
        val newSettings = orderCache.orderSettings
        oldSettings.productStates?.addedProducts?.let { oldStates ->
            val actionType = newSettings.applyPriceCategoryResult?.applyPriceCategoryResult
            for (state: AddedProductState in oldStates) {
                when {
                    state.priceDependsOnPriceCategory -> applyPriceCategory(
                        state,
                        actionType,
                        oldSettings,
                        newSettings
                    )
                }
            }
        }
    }

    private fun applyPriceCategory(
        productState: AddedProductState,
        applyPriceCategoryStrategy: ApplyPriceCategoryStrategy?,
        oldSettings: OrderRelationshipSettings,
        newSettings: OrderRelationshipSettings
    ) {
        val oldChangedPrice = orderCache.changedPrices[productState.id]
        // Keeps the earlier change source when the product already has a changed price; otherwise
        // the change counts as coming from the price category.
        val priceChangeSource = oldChangedPrice?.priceChangeSource ?: PriceChangeSource.PRICE_CATEGORY
        val canChangePrice = productChangePriceProvider.canChangePrice(orderCache.products[productState.id])
        // The strategies differ only in which category is stored. FORCE_CHANGE uses the new
        // settings' category. CHANGE_WHERE_OLD_PRICE_CATEGORY keeps a product-specific category
        // and moves products on the old settings' category to the new one. NOT_CHANGE_FOR_ADDED
        // keeps the product's own category.
        when (applyPriceCategoryStrategy) {
            ApplyPriceCategoryStrategy.FORCE_CHANGE -> {
                applyPriceChange(canChangePrice, productState, oldChangedPrice, newSettings.priceCategoryId, priceChangeSource)
                removeEmptyPrice(productState)
                return
            }
            ApplyPriceCategoryStrategy.CHANGE_WHERE_OLD_PRICE_CATEGORY -> {
                applyPriceChange(canChangePrice, productState, oldChangedPrice,if (productState.priceCategoryId != oldSettings.priceCategoryId) {
                    productState.priceCategoryId
                } else {
                    newSettings.priceCategoryId
                }, priceChangeSource)
                removeEmptyPrice(productState)
                return
            }
            ApplyPriceCategoryStrategy.NOT_CHANGE_FOR_ADDED -> {
                applyPriceChange(canChangePrice, productState, oldChangedPrice, productState.priceCategoryId, priceChangeSource)
                removeEmptyPrice(productState)
                return
            }
            else -> {}
        }
        // Reached only when the strategy is null or unmatched. Every changed price in the cache,
        // for any product, whose category is no longer valid is then removed through the iterator,
        // so the map is not modified while being looped over.
        orderCache.changedPrices.entries.also {
            val iterator = it.iterator()
            iterator.forEach { entry ->
                val priceCategoryId = entry.value.priceCategoryId
                if (priceCategoryId != null && !productPriceProvider.isPriceCategoryValid(priceCategoryId)) {
                    iterator.remove()
                }
            }
        }
    }

    private fun applyPriceChange(
        canChangePrice: Boolean,
        productState: AddedProductState,
        oldChangedPrice: ChangedPrice?,
        priceCategory: String?,
        priceChangeSource: PriceChangeSource
    ) {
        // When the product's price cannot be changed, its existing entry is left as it was. The
        // new entry passes null as its first argument, carries over the old currency and discount,
        // and adds a freshly normalized default discount.
        if (canChangePrice) {
            val newDiscount = defaultDiscountCalculator.getNormalized(productState.id)
            orderCache.changedPrices[productState.id] = ChangedPrice(
                null,
                oldChangedPrice?.currency,
                oldChangedPrice?.discount,
                newDiscount,
                priceCategory,
                priceChangeSource
            )
        }
    }

    private fun removeEmptyPrice(productState: AddedProductState) {
        // The price is computed from the cache after applyPriceChange, so it reflects the category
        // just stored.
        val price = PriceCalculationFactory.getInstance(productState.id, orderCache).price
        if (price == null) {
            orderCache.changedPrices.remove(productState.id)
            orderCache.addedCounts.remove(productState.id)
        }
    }
}
