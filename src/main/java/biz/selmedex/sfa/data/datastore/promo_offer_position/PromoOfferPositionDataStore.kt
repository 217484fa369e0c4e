/*
 * Loads promo offer positions whose product appears in availableProduct, either by product ids,
 * limited to promotions still running after the start of today, or by promotion ids. Both methods
 * build raw SQL from availableProductsJoin and QueryHelper.getQuery and map rows with
 * PromoOfferPositionStorIOSQLiteGetResolver. The product-id lookup is asynchronous and the
 * promotion-id lookup blocks.
 */
package biz.selmedex.sfa.data.datastore.promo_offer_position

import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo
import biz.selmedex.sfa.data.models.models.PromoOfferPosition
import biz.selmedex.sfa.data.models.models.PromoOfferPositionStorIOSQLiteGetResolver

import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery

import io.reactivex.Observable

import javax.inject.Inject

class PromoOfferPositionDataStore @Inject constructor(storIOSQLite: StorIOSQLite?)
    : BaseDataStoreStorIo(storIOSQLite) {

    fun getByProductIds(productIds: Iterable<String>?):
            Observable<List<PromoOfferPosition>> {

        // The inner join drops positions whose productId has no row in availableProduct.
        val innerJoinAvailableProduct = availableProductsJoin()
        val whereString = QueryHelper.getQuery("promoOfferPositions.productId", productIds)
        // A promotion whose dateTillTimestamp equals this start-of-day value is excluded, because
        // the comparison below is strict.
        val todayDate = DateUtils.getStartOfDayCurrentDate().time

        val query =
                "SELECT * FROM promoOfferPositions INNER JOIN $innerJoinAvailableProduct" +
                        "$whereString AND promotionId IN (SELECT DISTINCT (id) FROM promoOffer WHERE dateTillTimestamp > $todayDate)"

        // asRxSingle emits one list, which is empty when nothing matches, or an error.
        return storIOSQLite
                .get()
                .listOfObjects(PromoOfferPosition::class.java)
                .withQuery(
                        RawQuery.builder()
                                .query(query)
                                .build()
                )
                .withGetResolver(PromoOfferPositionStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
    }

    /**
     * Runs the query on the calling thread through executeAsBlocking and applies no promotion date
     * filter.
     */
    fun getByPromotionIds(promotionId: List<String>?): List<PromoOfferPosition>? {
        return storIOSQLite
                .get()
                .listOfObjects(PromoOfferPosition::class.java)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT * FROM promoOfferPositions INNER JOIN " +
                                        availableProductsJoin() +
                                        "${QueryHelper.getQuery("promoOfferPositions.promotionId", promotionId)}")
                                .build()
                )
                .withGetResolver(PromoOfferPositionStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking()
    }

    companion object {
        /**
         * The trailing space keeps the ON condition apart from the where text appended after it.
         */
        fun availableProductsJoin() = "availableProduct ON promoOfferPositions.productId = availableProduct.productId "
    }

}
