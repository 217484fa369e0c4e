/*
 * Pairs a promo offer with a tap action: show its products, or apply it.
 */
package biz.selmedex.sfa.adapters.clickData

import biz.selmedex.sfa.promoOffers2.PromoOfferUIModel

data class PromoOfferClickData(
    val type: Type,
    val promoOffer: PromoOfferUIModel
) {
    enum class Type {
        SHOW_PRODUCTS, APPLY
    }
}
