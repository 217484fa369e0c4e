/*
 * Reconciles the products already added to a refund with the CountHandler singleton when the
 * refund chain settings change. onSettingsUpdated first checks whether the warehouse, the currency
 * conversion flag, the form type, the price category or the relationship changed. It then walks
 * the added products of the old settings and looks up each one's count for the new form type.
 * Following the new settings' price category strategy, it either reprices the count through
 * onPriceCategoryChanged or drops the product from countMap and priceCategoriesMap. The class
 * keeps no state besides two helper instances, and every change lands in CountHandler.
 */
package biz.selmedex.sfa.ui.refund.createRefund

import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings
import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryStrategy
import biz.selmedex.sfa.useCases.order.settings.validation.ProductsValidator

/**
 * Резолвер конфликтов при изменении настроек возвратной цепи (см [RefundRelationshipSettings])
 * Например, если по ранее выбранным настройкам были указаны некоторые продукты в определенной форме,
 * а затем форма изменилась - то ее цена или цена со скидкой могут отсутствовать.
 */
class RefundSettingsConflictResolver {

    /**
     * Computes the set of conflicting products that only the NOT_CHANGE_FOR_ADDED branch uses.
     */
    @JvmField
    val productsValidator = ProductsValidator()
    @JvmField
    val productStatesMapper = RefundProductStatesMapper()

    /**
     * Returns without any change when either settings object is null, when none of the five
     * compared fields differ, or when the old settings hold no product states.
     */
    fun onSettingsUpdated(
        oldSettings: RefundRelationshipSettings?,
        newSettings: RefundRelationshipSettings?
    ) {
        if (oldSettings == null || newSettings == null) return
        // Only these five fields can invalidate already added products, and any other difference
        // between the settings is ignored.
        val mustCheckConflictsWithProducts = oldSettings.warehouseId != newSettings.warehouseId
            || oldSettings.isHasToConvertCurrency != newSettings.isHasToConvertCurrency
            || oldSettings.formType != newSettings.formType
            || oldSettings.priceCategoryId != newSettings.priceCategoryId
            || oldSettings.relationshipId != newSettings.relationshipId
        if (!mustCheckConflictsWithProducts) return
        // The products to reconcile come from the old settings, because those describe what was
        // added before the change.
        val addedProducts = oldSettings.productStates?.addedProducts ?: return
        // A null strategy, or any value not handled below, reaches the empty else branch, so
        // counts stay as they are.
        val applyPriceCategoryStrategy = newSettings.applyPriceCategoryResult?.applyPriceCategoryResult
        // These are the ids the validator reports as conflicting for the new product states,
        // measured against every price category known to CountHandler's priceUtils.
        val productIdsWithoutDuplicate =
            productsValidator.getConflictProductsWithoutChangingPriceCategory(CountHandler.getInstance().priceUtils.priceCategories.map { it.id },
                newSettings.productStates)
                .map { it.id }.toSet()
        addedProducts.forEach { addedProductState ->
            if (addedProductState.priceDependsOnPriceCategory) {
                // The count is looked up for the new form type, and when none exists for that form
                // the product is neither repriced nor removed.
                val count = CountHandler.getInstance()
                    .getCount(addedProductState.id, newSettings.formType)
                if (count != null) {
                    val product = count.product
                    // When this maximum discount is null, the recomputed price itself is passed to
                    // onPriceCategoryChanged, and otherwise -1.0 is passed in its place.
                    val maxDiscount =
                        CountHandler.getInstance().getProductDiscount(product.id, product.groupId)
                    // This discount comes from a manually changed price for the new form. Below it
                    // is reset to null when it is 0.0 or no maximum discount exists, and otherwise
                    // it scales the price.
                    var discountFromChangedPrice =
                        CountHandler.getInstance().getProductDiscountFromChangedPrice(product.id,
                            product.groupId,
                            newSettings.formType)
                    when (applyPriceCategoryStrategy) {
                        ApplyPriceCategoryStrategy.CHANGE_WHERE_OLD_PRICE_CATEGORY -> {
                            // A product whose own category differs from the old settings' category
                            // keeps it. For example, with old settings category 3, a product on
                            // category 5 stays on 5, while one on 3 moves to the new settings'
                            // category.
                            val priceCategoryId = if (addedProductState.priceCategoryId != oldSettings.priceCategoryId) {
                                addedProductState.priceCategoryId
                            } else {
                                newSettings.priceCategoryId
                            }
                            // A null price means the product has no price in the chosen category,
                            // so repricing is skipped and the product is removed below.
                            var price = CountHandler.getInstance().getPriceByPriceCategory(product, priceCategoryId)
                            if (addedProductState.priceDependsOnPriceCategory) {
                                // Products with a custom price keep it, and only the removal check
                                // below can still affect them.
                                if (!CountHandler.getInstance().hasCustomPrice(product.id)) {
                                    if (price != null) {
                                        // With discount 10.0 and price 200.0 the price becomes
                                        // 200.0 * (110 / 100) = 220.0.
                                        discountFromChangedPrice?.let { discount ->
                                            if (discount == 0.0 || (maxDiscount == null && maxDiscount != 0.0)) {
                                                discountFromChangedPrice = null
                                            } else {
                                                price?.let { nonNullPrice ->
                                                    price = nonNullPrice * ((discount + 100) / 100)
                                                }
                                            }
                                        }
                                        // Stores the new category and price together with the
                                        // count's existing currency and payment form.
                                        CountHandler.getInstance().onPriceCategoryChanged(
                                            product,
                                            priceCategoryId,
                                            count.currencyIso,
                                            count.paymentForm,
                                            if (maxDiscount == null) price!! else -1.0,
                                            discountFromChangedPrice
                                        )
                                    }
                                }
                                // Removing the product from both maps drops it from the refund
                                // when the new form has no price for it or the chosen category
                                // gave none.
                                if (!CountHandler.getInstance()
                                        .isPriceExists(product, newSettings.formType) || price == null
                                ) {
                                    CountHandler.getInstance().countMap.remove(product.id)
                                    CountHandler.getInstance().priceCategoriesMap.remove(product.id)
                                }
                            }
                        }
                        // Keeps each product on the category stored in its count and only
                        // recalculates its price under the new settings.
                        ApplyPriceCategoryStrategy.NOT_CHANGE_FOR_ADDED -> {
                            var price = CountHandler.getInstance().getPriceByPriceCategory(product, count.priceCategoryId)
                            if (addedProductState.priceDependsOnPriceCategory) {
                                if (!CountHandler.getInstance().hasCustomPrice(product.id)) {
                                    if (price != null) {
                                        discountFromChangedPrice?.let { discount ->
                                            if (discount == 0.0 || (maxDiscount == null && maxDiscount != 0.0)) {
                                                discountFromChangedPrice = null
                                            } else {
                                                price?.let { nonNullPrice ->
                                                    price = nonNullPrice * ((discount + 100) / 100)
                                                }
                                            }
                                        }
                                        CountHandler.getInstance().onPriceCategoryChanged(
                                            product,
                                            count.priceCategoryId,
                                            count.currencyIso,
                                            count.paymentForm,
                                            if (maxDiscount == null) price!! else -1.0,
                                            discountFromChangedPrice,
                                        )
                                    }
                                }
                                // Besides a missing price, this strategy also removes products the
                                // validator reported as conflicting.
                                if (!CountHandler.getInstance()
                                        .isPriceExists(product, newSettings.formType) || price == null
                                    || product.id in productIdsWithoutDuplicate
                                ) {
                                    CountHandler.getInstance().countMap.remove(product.id)
                                    CountHandler.getInstance().priceCategoriesMap.remove(product.id)
                                }
                            }
                        }
                        // Moves every handled product to the new settings' price category,
                        // whatever category it had before.
                        ApplyPriceCategoryStrategy.FORCE_CHANGE -> {
                            val priceCategoryId = newSettings.priceCategoryId
                            var price = CountHandler.getInstance().getPriceByPriceCategory(product, priceCategoryId)
                            if (addedProductState.priceDependsOnPriceCategory) {
                                if (!CountHandler.getInstance().hasCustomPrice(product.id)) {
                                    if (price != null) {
                                        discountFromChangedPrice?.let { discount ->
                                            if (discount == 0.0 || (maxDiscount == null && maxDiscount != 0.0)) {
                                                discountFromChangedPrice = null
                                            } else {
                                                price?.let { nonNullPrice ->
                                                    price = nonNullPrice * ((discount + 100) / 100)
                                                }
                                            }
                                        }
                                        CountHandler.getInstance().onPriceCategoryChanged(
                                            product,
                                            priceCategoryId,
                                            count.currencyIso,
                                            count.paymentForm,
                                            if (maxDiscount == null) price!! else -1.0,
                                            discountFromChangedPrice
                                        )
                                    }
                                }
                                // This is the same removal rule as in the first strategy, applied
                                // after the forced category change.
                                if (!CountHandler.getInstance()
                                        .isPriceExists(product, newSettings.formType) || price == null
                                ) {
                                    CountHandler.getInstance().countMap.remove(product.id)
                                    CountHandler.getInstance().priceCategoriesMap.remove(product.id)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
