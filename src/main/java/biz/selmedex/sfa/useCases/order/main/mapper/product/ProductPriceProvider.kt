/*
 * Turns a possibly null Price into a single display string with a colored discount tail. The text
 * is the price (or a dash), an optional currency and an optional signed percentage. Only the
 * discount part gets a color: green for a positive discount and red otherwise.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price
import biz.selmedex.sfa.useCases.order.main.models.ViewPrice

import javax.inject.Inject

import kotlin.math.abs

private const val SPACE = " "
private const val DASH = "-"
private const val MINUS = "-"
private const val PLUS = "+"
private const val PERCENT = "%"

class ProductPriceProvider @Inject constructor(
        private val orderCache: OrderCache,
        private val context: Application
) {

    operator fun get(price: Price?): ViewPrice {
        val priceText = priceText(price)
        val currencyText = currencyOf(price)
        val discount = discountText(price)
        var text = priceText

        if (currencyText != null) {
            text += (SPACE + currencyText)
        }

        // Records where the discount begins, so that only the discount is colored and the price
        // and currency are not.
        val position = text.length
        if (discount != null) {
            // For example, a price that formats as 120 with currency USD and discount 5 gives "120
            // USD -5%". The recorded position is 7, so the span covers " -5%".
            text += SPACE + discount
        }

        val discountSpannedText = SpannableString(text)
        applyDiscountColor(discountSpannedText, price, position, text.length)
        return ViewPrice(discountSpannedText)
    }

    private fun applyDiscountColor(span: SpannableString, price: Price?, spanStart: Int, spanEnd: Int) {
        val discount = price?.discount ?: return
        // A positive discount lowers the price and is shown green with a minus sign. A zero or
        // negative discount is shown red with a plus sign, so a discount of -3 reads "+3%".
        val colorId = if (discount > 0) R.color.color_royal_green else R.color.color_main_red
        val color = ContextCompat.getColor(context, colorId)
        span.setSpan(ForegroundColorSpan(color), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    private fun priceText(price: Price?): String {
        // A null price, or a null amount, is shown as the dash alone. No currency or discount is
        // appended when the Price itself is null.
        return price?.price?.toDouble()?.let { NumberUtils.roundToTwoDecimalsAndClearDecimalZero(it) } ?: DASH
    }

    private fun currencyOf(price: Price?): String? {
        return price?.currency
    }

    private fun discountText(price: Price?): String? {
        val discount = price?.discount ?: return null
        return (if (discount > 0) MINUS else PLUS) + NumberUtils.roundToTwoDecimalsAndClearDecimalZero(abs(discount)) + PERCENT
    }
}
