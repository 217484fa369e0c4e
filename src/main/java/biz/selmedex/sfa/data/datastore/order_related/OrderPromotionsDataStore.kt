/*
 * Loads the promotions that apply to a trade outlet, and optionally to one product, for the order
 * screen. Each emitted list is copied into a working list, each promotion is stored in the shared
 * order cache by its id, and the list is then mapped to displayable items.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.data.datastore.promotion.PromotionDataStoreImpl
import biz.selmedex.sfa.data.models.models.promotions.Promotion
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.promoOffers2.PromoOfferDao
import biz.selmedex.sfa.useCases.order.main.mapper.PromotionToViewPromotionMapper
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import io.reactivex.Observable
import javax.inject.Inject

class OrderPromotionsDataStore @Inject constructor(
    private val promoOfferDao: PromoOfferDao,
    private val promotionDataStore: PromotionDataStoreImpl,
    private val promotionToViewPromotionMapper: PromotionToViewPromotionMapper,
    private val orderCache: OrderCache
) {

    fun getPromotions(
        tradeOutletId: String,
        productId: String? = null
    ): Observable<List<DisplayableItem>> {
        // One buffer is kept per call and reused by every emission of the returned stream, so it
        // is cleared first to drop the previous emission's promotions.
        val promotionsList = ArrayList<Promotion>()
        return promotionDataStore
            .getPromotionsByTradeOutletAndProductId(tradeOutletId, productId)
            .map {
                promotionsList.clear()
                promotionsList.addAll(it)
                // If two promotions share an id, the later one overwrites the earlier one in the
                // cache.
                promotionsList.forEach { promotion ->
                    orderCache.promotions[promotion.id] = promotion
                }
                promotionToViewPromotionMapper.map(promotionsList)
            }
    }


}
