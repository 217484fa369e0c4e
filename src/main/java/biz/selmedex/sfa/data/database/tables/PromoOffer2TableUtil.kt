/*
 * Supplies, through TableUtils, the create and drop statement strings for promo_offers2, the
 * widest of these promo tables, reached through the companion object.
 */
package biz.selmedex.sfa.data.database.tables

import biz.selmedex.sfa.data.database.tables.utils.TableUtils

class PromoOffer2TableUtil {
    companion object {
        fun createTable(): String {
            // Dates are BIGINT timestamps and yes/no fields are SMALLINT flags. The limits
            // limitTotal and giftsSumMax sit beside the usage counters usedLimitTotal and
            // usedGiftsSum in the same row, so those counters live in the offer row itself.
            return TableUtils.createTable("promo_offers2", "id TEXT PRIMARY KEY, type INTEGER, name TEXT, description TEXT, dateFromTimestamp BIGINT, dateTillTimestamp BIGINT, currencyIso TEXT, priority INTEGER, isRequired SMALLINT, isMultiple SMALLINT, limitTotal INTEGER, usedLimitTotal INTEGER, limitPerOrder INTEGER, limitPerTradeOutlet INTEGER, skuMin INTEGER, skuMax INTEGER, countMin INTEGER, countMax INTEGER, packagingId TEXT, packagingMin INTEGER, packagingMax INTEGER, entityPropertyId TEXT, entityPropertyMin INTEGER, entityPropertyMax INTEGER, sumMin INTEGER, sumMax INTEGER, discountPerOrder SMALLINT, discountPerPositions SMALLINT, overrideDiscounts SMALLINT, discount INTEGER, discountsSumMax INTEGER, giftsSumMax INTEGER, usedGiftsSum INTEGER")
        }

        fun drop(): String {
            return TableUtils.dropTable("promo_offers2")
        }
    }
}
