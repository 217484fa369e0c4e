/*
 * Supplies the create and drop statement strings for promo_offers2_group_positions_relation, a
 * three-column table pairing a groupId with a positionId.
 */
package biz.selmedex.sfa.data.database.tables

import biz.selmedex.sfa.data.database.tables.utils.TableUtils

class PromoOffer2GroupPositionsRelationTableUtil {
    companion object {
        fun createTable(): String {
            // Only id is unique, so one groupId may appear with many positionIds and the reverse.
            return TableUtils.createTable("promo_offers2_group_positions_relation", "id TEXT PRIMARY KEY, groupId TEXT, positionId TEXT")
        }

        fun drop(): String {
            return TableUtils.dropTable("promo_offers2_group_positions_relation")
        }
    }
}
