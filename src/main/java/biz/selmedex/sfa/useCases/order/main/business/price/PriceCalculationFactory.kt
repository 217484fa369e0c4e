/*
 * Chooses which price calculation strategy applies to one product, based on what orderCache holds
 * for it. getInstance checks the rules in a fixed priority order and returns the strategy for the
 * first one that matches. When nothing matches, it falls back to a strategy that yields a null
 * price. Every strategy gets the same productId and orderCache, so it prices from the cache state
 * at call time.
 */
package biz.selmedex.sfa.useCases.order.main.business.price

import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculationStrategy
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByBasePrice
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByBrandDiscount
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByChangedPriceCategory
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByCustomDiscount
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByCustomPrice
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByGroupDiscount
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByPersonalPrice
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByPersonalPriceDiscount
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByPromoOffer
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByPromotionDiscount
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByPromotionDiscountAndPersonalPrice
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByPromotionPrice
import biz.selmedex.sfa.useCases.order.main.models.OrderCache

class PriceCalculationFactory {
    companion object {

        /**
         * ignorePromoOffers lets a caller skip the applied promo offer and get the product's own
         * rule; only the first applied discount promo offer is ever used.
         */
        @JvmStatic
        fun getInstance(productId: String,
                        orderCache: OrderCache,
                        ignorePromoOffers: Boolean = false): PriceCalculationStrategy {

            val appliedDiscountPromoOffer = orderCache.appliedDiscountPromoOffers.firstOrNull()

            // Order sets the priority: a product with both a custom discount and a promotion price
            // is priced by its custom discount, because that branch comes first.
            return when {
                // экшн игнорирует все остальные правила скидок
                appliedDiscountPromoOffer != null && !ignorePromoOffers ->
                    PriceCalculatorByPromoOffer(appliedDiscountPromoOffer, productId, orderCache)

                // A custom price wins over every product-level rule and, unlike most branches,
                // needs no default-category price.
                orderCache.hasCustomPrice(productId) ->
                    PriceCalculatorByCustomPrice(productId, orderCache)

                // The custom-discount strategy receives a DefaultDiscountCalculator over the same
                // cache.
                orderCache.hasCustomDiscount(productId) && orderCache.hasPriceByDefaultPriceCategory(productId) ->
                    PriceCalculatorByCustomDiscount(productId, orderCache, DefaultDiscountCalculator(orderCache))

                orderCache.hasChangedPriceCategory(productId) && orderCache.hasPriceByDefaultPriceCategory(productId) ->
                    PriceCalculatorByChangedPriceCategory(productId, orderCache)

                orderCache.hasPromotionWithPrice(productId) ->
                    PriceCalculatorByPromotionPrice(productId, orderCache)

                // A promotion discount is paired with the default-category price when there is
                // one, and otherwise with a personal price in the next branch.
                orderCache.hasPromotionWithDiscount(productId)
                        && orderCache.hasPriceByDefaultPriceCategory(productId) ->
                    PriceCalculatorByPromotionDiscount(productId, orderCache)

                orderCache.hasPromotionWithDiscount(productId) && orderCache.hasPersonalPriceWithPrice(productId) ->
                    PriceCalculatorByPromotionDiscountAndPersonalPrice(productId, orderCache)

                // A personal price is checked before group, brand and personal-price discounts, so
                // it overrides them.
                orderCache.hasPersonalPriceWithPrice(productId) ->
                    PriceCalculatorByPersonalPrice(productId, orderCache)

                orderCache.hasGroupDiscount(productId) && orderCache.hasPriceByDefaultPriceCategory(productId) ->
                    PriceCalculatorByGroupDiscount(productId, orderCache)

                orderCache.hasBrandDiscount(productId) && orderCache.hasPriceByDefaultPriceCategory(productId) ->
                    PriceCalculatorByBrandDiscount(productId, orderCache)

                orderCache.hasPersonalPriceWithDiscount(productId)
                        && orderCache.hasPriceByDefaultPriceCategory(productId) ->
                    PriceCalculatorByPersonalPriceDiscount(productId, orderCache)

                // Reached only when no discount rule matched but a default-category price exists.
                orderCache.hasPriceByDefaultPriceCategory(productId) ->
                    PriceCalculatorByBasePrice(productId, orderCache)

                else -> NoSuchPriceCalculationStrategy(productId, orderCache)
            }
        }
    }
}
