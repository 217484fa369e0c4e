/*
 * Maps a gift positions group row, then fills its gifts list with a second query that reads the
 * group's gift positions through the group-to-position relation table. Each mapped group row costs
 * one extra blocking query.
 */
package biz.selmedex.sfa.promoOffers2

import android.database.Cursor
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery

class PromoOffer2GiftPositionsGroupFullResolver : PromoOffer2GiftPositionsGroupStorIOSQLiteGetResolver() {

    /**
     * Left-joins one group's relation rows with gift positions. The alias gives the gift
     * position's id a name of its own, apart from the relation columns that * also returns.
     */
    fun loadGiftPositions(storIOSQLite: StorIOSQLite, groupId: String): List<PromoOffer2GiftPosition>? {
        return storIOSQLite.get()
                .listOfObjects(PromoOffer2GiftPosition::class.java)
                .withQuery(RawQuery.builder().query("SELECT promo_offer2_gift_position.id AS 'promo_offer2_gift_position.id', * FROM promo_offers2_group_positions_relation LEFT JOIN promo_offer2_gift_position ON promo_offers2_group_positions_relation.positionId=promo_offer2_gift_position.id WHERE promo_offers2_group_positions_relation.groupId=?").args(groupId).build())
                .withGetResolver(PromoOffer2GiftPositionStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking()
    }

    override fun mapFromCursor(storIOSQLite: StorIOSQLite, cursor: Cursor): PromoOffer2GiftPositionsGroup {
        val promoOffersPositionsGroup = super.mapFromCursor(storIOSQLite, cursor)
        val giftPositions = loadGiftPositions(storIOSQLite, promoOffersPositionsGroup.id)
        // A null load becomes an empty list, so gifts is never left null here.
        promoOffersPositionsGroup.gifts = giftPositions ?: listOf()
        return promoOffersPositionsGroup
    }
}
