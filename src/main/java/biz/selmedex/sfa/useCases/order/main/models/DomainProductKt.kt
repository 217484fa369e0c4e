/*
 * Adds a check to DomainProduct that asks PriceCalculationFactory which price strategy applies to
 * this product id within the given OrderCache. The result is true only when that strategy yields a
 * non-null price and is none of the five excluded strategy types. A price from a custom,
 * promotion, promotion-with-personal, personal or missing strategy therefore never counts as
 * depending on the price category.
 */
@file:JvmName("DomainProductKt")

package biz.selmedex.sfa.useCases.order.main.models

import biz.selmedex.sfa.useCases.order.main.business.price.NoSuchPriceCalculationStrategy
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByCustomPrice
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByPersonalPrice
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByPromotionDiscountAndPersonalPrice
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByPromotionPrice

fun DomainProduct.priceDependsOnPriceCategory(orderCache: OrderCache): Boolean {
    val priceCalculationStrategy = PriceCalculationFactory.getInstance(id, orderCache)
    // Any other strategy class is treated as category-based unless it is added to this exclusion
    // list.
    return priceCalculationStrategy.price != null &&
            priceCalculationStrategy !is PriceCalculatorByCustomPrice &&
            priceCalculationStrategy !is PriceCalculatorByPromotionPrice &&
            priceCalculationStrategy !is PriceCalculatorByPromotionDiscountAndPersonalPrice &&
            priceCalculationStrategy !is PriceCalculatorByPersonalPrice &&
            priceCalculationStrategy !is NoSuchPriceCalculationStrategy
}
