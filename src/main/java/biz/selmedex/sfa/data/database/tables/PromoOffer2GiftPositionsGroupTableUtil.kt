/*
 * Supplies, through TableUtils, the create and drop statement strings for the
 * promo_offer2_gift_positions_group table, reached through the companion object.
 */
package biz.selmedex.sfa.data.database.tables

import biz.selmedex.sfa.data.database.tables.utils.TableUtils

class PromoOffer2GiftPositionsGroupTableUtil {
    companion object {
        fun createTable(): String {
            // This column list matches promo_offer2_positions_group exactly, including
            // promoOfferId and the skuMin/skuMax pair, so a change to one leaves them different.
            return TableUtils.createTable("promo_offer2_gift_positions_group", "id TEXT PRIMARY KEY, promoOfferId TEXT, skuMin INTEGER, skuMax INTEGER, countMin INTEGER, countMax INTEGER, packagingId TEXT, packagingMin INTEGER, packagingMax INTEGER, entityPropertyId TEXT, entityPropertyMin INTEGER, entityPropertyMax INTEGER, sumMin INTEGER, sumMax INTEGER")
        }

        fun drop(): String {
            return TableUtils.dropTable("promo_offer2_gift_positions_group")
        }
    }
}
