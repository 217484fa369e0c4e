/*
 * Maps an offer row, then attaches its position groups and gift groups, each loaded by its own
 * full resolver. One offer read therefore runs a query for each group kind, plus one query per
 * group to load its positions or gifts.
 */
package biz.selmedex.sfa.promoOffers2

import android.database.Cursor
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery

class PromoOfferFullGetResolver : PromoOffer2StorIOSQLiteGetResolver() {

    /**
     * The groups come back with positions filled, because the nested resolver queries once per
     * group.
     */
    fun loadPositionGroups(storIOSQLite: StorIOSQLite, promoOfferId: String): List<PromoOffer2PositionsGroup>? {
        return storIOSQLite.get()
                .listOfObjects(PromoOffer2PositionsGroup::class.java)
                .withQuery(RawQuery.builder().query("SELECT * FROM promo_offer2_positions_group WHERE promo_offer2_positions_group.promoOfferId=?").args(promoOfferId).build())
                .withGetResolver(PromoOffer2PositionsGroupFullResolver())
                .prepare()
                .executeAsBlocking()
    }

    /**
     * The gift groups come back with their gifts filled in the same way.
     */
    fun loadGiftPositionGroups(storIOSQLite: StorIOSQLite, promoOfferId: String): List<PromoOffer2GiftPositionsGroup>? {
        return storIOSQLite.get()
                .listOfObjects(PromoOffer2GiftPositionsGroup::class.java)
                .withQuery(RawQuery.builder().query("SELECT * FROM promo_offer2_gift_positions_group WHERE promo_offer2_gift_positions_group.promoOfferId=?").args(promoOfferId).build())
                .withGetResolver(PromoOffer2GiftPositionsGroupFullResolver())
                .prepare()
                .executeAsBlocking()
    }

    override fun mapFromCursor(storIOSQLite: StorIOSQLite, cursor: Cursor): PromoOffer2 {
        val promoOffer = super.mapFromCursor(storIOSQLite, cursor)
        val positionGroups = loadPositionGroups(storIOSQLite, promoOffer.id)
        // The setters run only on non-null lists, so a null load leaves whatever the base mapping
        // set.
        if (positionGroups != null) {
            promoOffer.setPositionGroups(positionGroups)
        }
        val giftPositionGroups = loadGiftPositionGroups(storIOSQLite, promoOffer.id)
        if (giftPositionGroups != null) {
            promoOffer.setGiftPositionGroups(giftPositionGroups)
        }
        return promoOffer
    }
}
