/*
 * Supplies, through TableUtils, the create and drop statement strings for the
 * promo_offer2_gift_position table, reached only through the companion object.
 */
package biz.selmedex.sfa.data.database.tables

import biz.selmedex.sfa.data.database.tables.utils.TableUtils

class PromoOffer2GiftPositionTableUtil {
    companion object {
        fun createTable(): String {
            // Every limit is a min/max INTEGER pair: count, packaging, entity property and sum,
            // with id as the sole key.
            return TableUtils.createTable("promo_offer2_gift_position", "id TEXT PRIMARY KEY, productId TEXT, countMin INTEGER, countMax INTEGER, packagingId TEXT, packagingMin INTEGER, packagingMax INTEGER, entityPropertyId TEXT, entityPropertyMin INTEGER, entityPropertyMax INTEGER, sumMin INTEGER, sumMax INTEGER")
        }

        fun drop(): String {
            return TableUtils.dropTable("promo_offer2_gift_position")
        }
    }
}
