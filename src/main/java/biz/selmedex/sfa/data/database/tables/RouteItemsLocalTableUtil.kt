/*
 * Supplies, through TableUtils, the statement strings that create and drop the routeItemsLocal
 * table, which places a trade outlet in a weekNumber and dayOfWeek.
 */
package biz.selmedex.sfa.data.database.tables

import biz.selmedex.sfa.data.database.tables.utils.TableUtils

object RouteItemsLocalTableUtil {

    fun create(): String {
        // vendorId is the primary key, so the table holds at most one row per vendorId.
        val fields = listOf(
            "vendorId TEXT PRIMARY KEY",
            "tradeOutletVendorId TEXT",
            "tradeOutletId TEXT",
            "weekNumber INTEGER",
            "dayOfWeek INTEGER"
        )
        return TableUtils.createTable("routeItemsLocal", fields.joinToString(","))
    }

    fun drop(): String {
        return TableUtils.dropTable("routeItemsLocal")
    }
}
