/*
 * Supplies, through TableUtils, the create and drop statement strings for trade_outlet_indicators,
 * one row of per-outlet activity flags and counts.
 */
package biz.selmedex.sfa.data.database.tables

import biz.selmedex.sfa.data.database.tables.utils.TableUtils

object TradeOutletIndicatorsTableUtil {

    fun create(): String {
        // Dates are kept as TEXT, not timestamps. The isHave* and isCheckIn flags are SMALLINT
        // numbers, and orderCount and draftCount are INTEGER.
        val fields = listOf(
            "id TEXT PRIMARY KEY",
            "tradeOutletId TEXT",
            "dateInStringFormat TEXT",
            "isCheckIn SMALLINT",
            "isHavePhoto SMALLINT",
            "orderCount INTEGER",
            "draftCount INTEGER",
            "isHaveTask SMALLINT",
            "isHaveProcess SMALLINT",
            "isHavePayment SMALLINT",
            "isHaveStoreCheck SMALLINT",
            "indicatorCreatedAt TEXT"
        )
        return TableUtils.createTable("trade_outlet_indicators", fields.joinToString(","))
    }

    fun drop(): String {
        return TableUtils.dropTable("trade_outlet_indicators")
    }
}
