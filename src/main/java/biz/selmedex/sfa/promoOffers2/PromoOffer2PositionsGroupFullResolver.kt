/*
 * Maps a positions group row, then fills its positions with a second query over the same relation
 * table that the gift groups read. Every mapped group costs one extra blocking query.
 */
package biz.selmedex.sfa.promoOffers2

import android.database.Cursor
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery

class PromoOffer2PositionsGroupFullResolver : PromoOffer2PositionsGroupStorIOSQLiteGetResolver() {

    /**
     * This has the same join shape as the gift loader but uses promo_offer2_position. Relation
     * rows whose positionId matches no position still come back from the LEFT JOIN, with null
     * position columns.
     */
    fun loadPositions(storIOSQLite: StorIOSQLite, groupId: String): List<PromoOffer2Position>? {
        return storIOSQLite.get()
                .listOfObjects(PromoOffer2Position::class.java)
                .withQuery(RawQuery.builder().query("SELECT promo_offer2_position.id AS 'promo_offer2_position.id', * FROM promo_offers2_group_positions_relation LEFT JOIN promo_offer2_position ON promo_offers2_group_positions_relation.positionId=promo_offer2_position.id WHERE promo_offers2_group_positions_relation.groupId=?").args(groupId).build())
                .withGetResolver(PromoOffer2PositionStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking()
    }

    override fun mapFromCursor(storIOSQLite: StorIOSQLite, cursor: Cursor): PromoOffer2PositionsGroup {
        val promoOffersPositionsGroup = super.mapFromCursor(storIOSQLite, cursor)
        val groupPositions = loadPositions(storIOSQLite, promoOffersPositionsGroup.id)
        // Falls back to an empty list when the load returns null.
        promoOffersPositionsGroup.positions = groupPositions ?: listOf()
        return promoOffersPositionsGroup
    }
}
