/*
 * Supplies, through TableUtils, the create and drop statement strings for the
 * promo_offer2_position table, reached through the companion object.
 */
package biz.selmedex.sfa.data.database.tables

import biz.selmedex.sfa.data.database.tables.utils.TableUtils

class PromoOffer2PositionTableUtil {
    companion object {
        fun createTable(): String {
            // price is FLOAT and the isRequired flag is a SMALLINT number; promoOfferId is plain
            // TEXT with no foreign key.
            return TableUtils.createTable("promo_offer2_position", "id TEXT PRIMARY KEY, productId TEXT, price FLOAT, isRequired SMALLINT, countMin INTEGER, countMax INTEGER, packagingId TEXT, packagingMin INTEGER, packagingMax INTEGER, entityPropertyId TEXT, entityPropertyMin INTEGER, entityPropertyMax INTEGER, sumMin INTEGER, sumMax INTEGER, promoOfferId TEXT" )
        }

        fun drop(): String {
            return TableUtils.dropTable("promo_offer2_position")
        }
    }
}
