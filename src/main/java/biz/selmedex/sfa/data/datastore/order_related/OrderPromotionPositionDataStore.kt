/*
 * Gathers the promotion positions for a set of products at one trade outlet from two sources into
 * one list. Positions from PromotionPositionDataStore come first and positions built from promo
 * offer rows follow. Each position then has its JSON converted into inner models in place. On the
 * promo offer path, each offer's type is copied onto its position before mapping.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.data.datastore.promotionPosition.PromotionPositionDataStore
import biz.selmedex.sfa.data.models.mappers.PromoOfferPositionToPromotionPositionMapper
import biz.selmedex.sfa.data.models.models.promotions.PromotionPosition
import biz.selmedex.sfa.promoOffers2.PromoOffer2
import biz.selmedex.sfa.promoOffers2.PromoOffer2Position
import biz.selmedex.sfa.promoOffers2.PromoOfferDao
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class OrderPromotionPositionDataStore @Inject constructor(
    private val promotionPositionDataStore: PromotionPositionDataStore,
    private val promoOfferDao: PromoOfferDao
) {
    fun getPromotionPositions(productIds: Iterable<String>, tradeOutletId: String):
            Observable<List<PromotionPosition>> {
           // zip pairs the n-th list of each source. The promo offer side emits at most once, so
           // this emits at most once, and nothing if either source ends without emitting.
           return Observables
                .zip(
                    promotionPositionDataStore
                        .getPromotionPositionByTradeOutletId(productIds, tradeOutletId),
                    getPromotionPositionsByPromoOffer(productIds, tradeOutletId),
                ){ newPromotionsPositions: List<PromotionPosition>,
                   oldPromotionsPositions: List<PromotionPosition> ->

                newPromotionsPositions + oldPromotionsPositions
            }
            .map {
                LogUtils.log(
                    "OrderPromotionPositionDataStore",
                    "promotionPositionDataStore getPromotionPositionByTradeOutletId mainusecase Big"
                )
                it
            }
            .map { promotionPositions: List<PromotionPosition> ->
                promotionPositions.forEach { promotionPosition ->
                    promotionPosition.convertJsonsToInnerModels()
                }
                promotionPositions
            }
    }

    private fun getPromotionPositionsByPromoOffer(productIds: Iterable<String>, tradeOutletId: String):
            Observable<List<PromotionPosition>> {
        // toList sends positions from every DAO list only once the DAO observable completes, and
        // flatMap may change their order. Zipping with Observable.just keeps only the first offer
        // list per position. If that list is empty, the type stays unchanged.
        return promoOfferDao.getPromoOfferPositionsByPromoOfferId(productIds, tradeOutletId)
            .flatMap { Observable.fromIterable(it) }
            .flatMap { promoOfferPosition ->
                Observable
                    .zip(
                        Observable.just(promoOfferPosition),
                        promoOfferDao.getPromoOfferById(promoOfferPosition.promoOfferId)
                    ) { promoOfferPos: PromoOffer2Position, promoOffers: List<PromoOffer2> ->
                        promoOffers.firstOrNull()?.let {
                            promoOfferPos.promoOfferType = it.type
                        }
                        promoOfferPos
                    }
            }
            .toList()
            .map { PromoOfferPositionToPromotionPositionMapper.map(it) }
            .toObservable()
    }
}
