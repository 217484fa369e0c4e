/*
 * Turns a DomainPriceCategory into a ViewPriceCategory with a colored Spannable description and an
 * optional margin line. formatPrice builds the price text, buildPriceSpannable appends the
 * category name and any description and colors them, and map decides whether to add the margin.
 * The injected Application context supplies colors and strings.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.useCases.order.main.models.DomainPriceCategory
import biz.selmedex.sfa.useCases.order.main.models.Price
import biz.selmedex.sfa.useCases.order.main.models.ViewPriceCategory

import javax.inject.Inject

class PriceCategoryToViewMapper @Inject constructor(
    private val context: Application
) {

    /**
     * The text is price, a space, the category name, then " (description)" when the description is
     * non-empty. For price "10.5 USD", name "Retail" and description "promo" the result is "10.5
     * USD Retail (promo)": the price keeps its default color, " Retail" is dark grey and "
     * (promo)" is blue.
     */
    fun buildPriceSpannable(
        context: Context,
        price: String,
        priceCategoryName: String,
        priceDescription: String?
    ): Spannable {
        val firstPart = "$price $priceCategoryName"
        val secondString = if(!priceDescription.isNullOrEmpty()) {
            " ($priceDescription)"
        } else {
            ""
        }

        val spannableString = SpannableString("$firstPart$secondString")

        // The span starts at price.length, so the separating space falls inside the grey range.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_grey_dark
                )
            ),
            price.length, firstPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The blue span covers only the description suffix, so it is skipped when there is none.
        if(!priceDescription.isNullOrEmpty()) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.blue_color_text
                    )
                ), firstPart.length, "$firstPart$secondString".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    fun formatPriceCategory(
        domainPriceCategory: DomainPriceCategory
    ): Spannable {
        val price = formatPrice(domainPriceCategory.price)
        // Uses the injected Application context rather than a caller's.
        return buildPriceSpannable(
            context,
            price,
            domainPriceCategory.name,
            domainPriceCategory.priceDescription
        )
    }

    /**
     * Empty when the price or its amount is null; otherwise the amount rounded to two decimals by
     * NumberUtils, a space, then the currency.
     */
    fun formatPrice(price: Price?): String = price
        ?.let { p -> p.price?.let { amount -> "${NumberUtils.roundToTwoDecimals(amount)} ${p.currency}" } }
        .orEmpty()

    fun map(model: DomainPriceCategory): ViewPriceCategory {
        // Margin text is built only when amount, currency and percent are all set, passed to the
        // format in that order. Both branches leave selected false.
        return if(model.marginAmount != null && model.marginCurrency != null && model.marginPercent != null) {
            ViewPriceCategory(
                id = model.id,
                description = formatPriceCategory(model),
                margin = context.getString(R.string.change_price_dialog_margin_format, model.marginAmount, model.marginCurrency, model.marginPercent),
                selected = false
            )
        } else {
            ViewPriceCategory(
                id = model.id,
                description = formatPriceCategory(model),
                margin = null,
                selected = false
            )
        }
    }
}
