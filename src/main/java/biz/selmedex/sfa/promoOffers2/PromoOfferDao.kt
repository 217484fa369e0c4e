/*
 * Reads and writes promo offers with their nested position and gift groups. Writes store the offer
 * rows first, then for each offer its groups. Fresh UUIDs are stamped on every group, position and
 * relation row, positions are saved per group, and groups and relation rows are saved last, all
 * blocking. Reads are single-shot queries wrapped as Observables. They rebuild the offer tree
 * through PromoOfferFullGetResolver, or return flat position lists.
 */
package biz.selmedex.sfa.promoOffers2

import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.database.dao.BaseDao
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject

class PromoOfferDao @Inject constructor(val mStorIOSQLite: StorIOSQLite) : BaseDao() {

    /**
     * Builds SQL selecting the ids of offers that are active now (dateFromTimestamp ≤ now ≤
     * dateTillTimestamp, in epoch milliseconds), have a position whose product is in
     * availableProduct, and are linked to the outlet. The outlet id is inlined with its single
     * quotes doubled, so O'Neil becomes 'O''Neil'. The clock is read twice, so the two bounds can
     * differ slightly.
     */
    fun buildPromoOffersQuery(tradeOutletId: String): String {
        return "SELECT promo_offers2.id FROM promo_offers2 " +
                "WHERE promo_offers2.dateTillTimestamp >= ${System.currentTimeMillis()} AND promo_offers2.dateFromTimestamp <= ${System.currentTimeMillis()}" +
                " AND promo_offers2.id in (" +
                "SELECT DISTINCT (promo_offer2_position.promoOfferId) FROM promo_offer2_position WHERE promo_offer2_position.productId IN (SELECT availableProduct.productId FROM availableProduct)" +
                " AND promo_offer2_position.promoOfferId IN (SELECT tradeOutletPromoOffer.promoOfferId FROM tradeOutletPromoOffer WHERE tradeOutletPromoOffer.tradeOutletId = '${tradeOutletId.replace("'", "''")}'))" +
                " ORDER BY promo_offers2.name"

    }

    fun putPositionGroups(promoOfferId: String, promoOffersPositionsGroup: List<PromoOffer2PositionsGroup>) {
        val relations = mutableListOf<PromoOffer2GroupPositionsRelation>()
        promoOffersPositionsGroup.forEach { promoOffersPositionsGroup ->
            promoOffersPositionsGroup.id = UUID.randomUUID().toString()
            promoOffersPositionsGroup.promoOfferId = promoOfferId
            promoOffersPositionsGroup.positions.forEach {
                it.id = UUID.randomUUID().toString()
            }
            promoOffersPositionsGroup.positions.forEach {
                it.promoOfferId = promoOffersPositionsGroup.promoOfferId
            }
            // Positions are saved once their ids and promoOfferId are set.
            mStorIOSQLite.put()
                    .objects(promoOffersPositionsGroup.positions)
                    .withPutResolver(PromoOffer2PositionStorIOSQLitePutResolver())
                    .prepare()
                    .executeAsBlocking()
            // One relation row per position links the group id to the position id assigned above,
            // so the ids must be set before this step.
            promoOffersPositionsGroup.positions.forEach {
                relations.add(PromoOffer2GroupPositionsRelation(UUID.randomUUID().toString(), promoOffersPositionsGroup.id, it.id))
            }
        }
        // All groups are written in one batch after the loop. Relations follow, once both ends of
        // every link exist.
        mStorIOSQLite.put()
                .objects(promoOffersPositionsGroup)
                .withPutResolver(PromoOffer2PositionsGroupStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking()
        mStorIOSQLite.put()
                .objects(relations)
                .withPutResolver(PromoOffer2GroupPositionsRelationStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking()
    }

    /**
     * Follows the same flow as putPositionGroups, with the same relation class and resolver.
     * Unlike it, this method gives gift positions no promoOfferId.
     */
    fun putGiftPositionGroups(promoOfferId: String, promoOffersGiftPositionsGroup: List<PromoOffer2GiftPositionsGroup>) {
        val relations = mutableListOf<PromoOffer2GroupPositionsRelation>()
        promoOffersGiftPositionsGroup.forEach { group ->
            group.id = UUID.randomUUID().toString()
            group.promoOfferId = promoOfferId
            group.gifts.forEach {
                it.id = UUID.randomUUID().toString()
            }
            mStorIOSQLite.put()
                    .objects(group.gifts)
                    .withPutResolver(PromoOffer2GiftPositionStorIOSQLitePutResolver())
                    .prepare()
                    .executeAsBlocking()
            group.gifts.forEach {
                relations.add(PromoOffer2GroupPositionsRelation(UUID.randomUUID().toString(), group.id, it.id))
            }
        }
        mStorIOSQLite.put()
                .objects(promoOffersGiftPositionsGroup)
                .withPutResolver(PromoOffer2GiftPositionsGroupStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking()
        mStorIOSQLite.put()
                .objects(relations)
                .withPutResolver(PromoOffer2GroupPositionsRelationStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking()
    }

    /**
     * Emits one list, holding the matching offer or nothing, then completes. Nested groups are
     * loaded while each row is mapped.
     */
    fun getPromoOfferById(promoOfferId: String): Observable<List<PromoOffer2>> {
        return mStorIOSQLite.get()
                .listOfObjects(PromoOffer2::class.java)
                .withQuery(RawQuery.builder().query("SELECT * FROM promo_offers2 WHERE promo_offers2.id=?").args(promoOfferId).build())
                .withGetResolver(PromoOfferFullGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
    }

    /**
     * Returns the positions whose offer passes buildPromoOffersQuery for this outlet and whose
     * productId meets QueryHelper's clause. Every value is inlined into the query; none is bound
     * as an arg.
     */
    fun getPromoOfferPositionsByPromoOfferId(productIds: Iterable<String>, tradeOutletId: String): Observable<List<PromoOffer2Position>> {
        val query = "SELECT * FROM promo_offer2_position" +
                " WHERE promo_offer2_position.promoOfferId  IN (" +
                buildPromoOffersQuery(tradeOutletId) + ") AND ${QueryHelper.buildWhereString("productId", productIds)}"

        return mStorIOSQLite.get()
                .listOfObjects(PromoOffer2Position::class.java)
                .withQuery(RawQuery.builder().query(query).build())
                .withGetResolver(PromoOffer2PositionStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
    }

    /**
     * The inner join drops links to missing offers. Unlike buildPromoOffersQuery, this query has
     * no date or available-product filter.
     */
    fun getPromoOffersForTradeOutlet(tradeOutletId: String): Observable<List<PromoOffer2>> {
        return mStorIOSQLite.get()
            .listOfObjects(PromoOffer2::class.java)
            .withQuery(
                RawQuery.builder()
                    .query("SELECT tradeOutletPromoOffer.promoOfferId AS 'tradeOutletPromoOffer.promoOfferId',* FROM tradeOutletPromoOffer JOIN promo_offers2 ON tradeOutletPromoOffer.promoOfferId=promo_offers2.id WHERE tradeOutletPromoOffer.tradeOutletId=?")
                    .args(tradeOutletId)
                    .build()
            )
            .withGetResolver(PromoOfferFullGetResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
    }

    /**
     * Offer rows are written first, then each offer's groups under its id.
     */
    fun putPromoOffersBlocking(
        promoOffers: List<PromoOffer2>
    ) {
        mStorIOSQLite.put()
            .objects(promoOffers)
            .withPutResolver(PromoOffer2StorIOSQLitePutResolver())
            .prepare()
            .executeAsBlocking()
        promoOffers.forEach { promo ->

            val po = promo.positionGroups?.filterNotNull() ?: listOf()
            putPositionGroups(
                promo.id,
                po
            )

            // Null lists and null entries are skipped, so an offer without groups writes only its
            // own row.
            val gp = promo.giftPositionGroups?.filterNotNull() ?: listOf()
            putGiftPositionGroups(
                promo.id,
                gp
            )
        }
    }
}
