package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.promoOffers2.PromoOffer2
import io.reactivex.functions.Function

// Collects the product ids of all positions in all groups of the given promo offers
object PromoOfferProductIdsMapper : Function<List<PromoOffer2>, List<String>> {
    override fun apply(promoOffers: List<PromoOffer2>): List<String> {
        // Ids keep offer, group and position order, and duplicates are not removed. A product used
        // in two positions appears twice, and no offers give an empty list.
        val productIds = mutableListOf<String>()
        promoOffers.forEach { promoOffer ->
            promoOffer.positionGroups.forEach { positionGroup ->
                positionGroup.positions.forEach { position -> productIds.add(position.productId) }
            }
        }
        return productIds
    }
}
