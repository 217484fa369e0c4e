/*
 * Converts promotions and promo offers into ViewPromotion items for one displayable list, each
 * with a "till" label followed by its end date. Both paths fill the same fields, and isPromoOffer
 * tells them apart. Strings come from the injected Application context.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import android.app.Application

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.data.models.models.promotions.Promotion
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.promoOffers2.PromoOffer2
import biz.selmedex.sfa.useCases.order.main.models.ViewPromotion

import javax.inject.Inject

class PromotionToViewPromotionMapper @Inject constructor(
    private val context: Application
) {
    /**
     * One item per promotion, in input order, built by the single-item map.
     */
    fun map(promotions: List<Promotion>): List<DisplayableItem> {
        val list: MutableList<DisplayableItem> = mutableListOf()

        promotions.forEach { list.add(map(it)) }

        return list
    }

    /**
     * Offers map the same way as promotions, except isPromoOffer is true here and false there.
     */
    fun mapPromoOffers(promoOffers: List<PromoOffer2>): List<DisplayableItem> {
        val list: MutableList<DisplayableItem> = mutableListOf()

        promoOffers.forEach {
            // The localized "till" word, a space, then the end timestamp as a date string from
            // Utils.longToDateString.
            val tillDate = String.format(
                "%s %s",
                context.getString(R.string.till),
                Utils.longToDateString(it.dateTillTimestamp)
            )
            // A null description or name becomes an empty string.
            val description = it.description.orEmpty()
            val name = it.name.orEmpty()

            val adapterModel = ViewPromotion(
                id = it.id,
                name = name,
                description = description,
                dateTill = tillDate,
                isPromoOffer = true
            )

            list.add(adapterModel)
        }

        return list
    }

    /**
     * A null name or description becomes an empty string.
     */
    fun map(
        promotion: Promotion
    ): ViewPromotion {
        // Same label format as in mapPromoOffers.
        val tillDate = String.format(
            "%s %s",
            context.getString(R.string.till),
            Utils.longToDateString(promotion.dateTillTimestamp)
        )
        val description = promotion.description.orEmpty()
        val name = promotion.name.orEmpty()

        return ViewPromotion(
            id = promotion.id,
            name = name,
            description = description,
            dateTill = tillDate,
            isPromoOffer = false
        )
    }
}
