/*
 * Converts between discount percentages and price multipliers and formats percentages for display:
 * normalizeDiscount(10) is 0.9, denormalizeDiscount(0.9) is −10, and normalizeMarkup(10) is 1.1.
 */
package biz.selmedex.sfa.useCases.order.main.business.price

import biz.selmedex.sfa.core.utils.NumberUtils

fun denormalizeDiscount(discount: Double) = discount * 100 - 100

fun normalizeDiscount(discount: Double) = 1 - (discount / 100)

fun normalizeMarkup(markup: Double) = 1 + (markup / 100)

fun getPercentString(percents: Double): String {
    // Zero prints as 0.00 and positive values gain a plus sign; negative values get no added
    // prefix.
    return when {
        percents == 0.0 -> {
            "0.00"
        }
        percents > 0 -> {
            "+${NumberUtils.roundToTwoDecimalsWithReplacingComma(percents)}"
        }
        else -> {
            NumberUtils.roundToTwoDecimalsWithReplacingComma(percents)
        }
    }
}

fun getDiscountStringWithPrice(price: String, discount: Double): String {
    return "${price} ${getPercentString(discount)}"
}

fun getDenormalizeDiscountString(discount: Double): String {
    return NumberUtils.roundToTwoDecimalsWithReplacingComma(denormalizeDiscount(discount))
}
