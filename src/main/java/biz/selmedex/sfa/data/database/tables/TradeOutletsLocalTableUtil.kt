/*
 * Supplies, through TableUtils, the create and drop statement strings for the tradeOutletsLocal
 * table of outlet details and coordinates.
 */
package biz.selmedex.sfa.data.database.tables

import biz.selmedex.sfa.data.database.tables.utils.TableUtils

object TradeOutletsLocalTableUtil {

    fun create(): String {
        // The country and province each store both an id and a name. latitude and longitude are
        // REAL, and vendorId is the only key.
        val fields = listOf(
            "vendorId TEXT PRIMARY KEY",
            "name TEXT",
            "categoryId TEXT",
            "formatId TEXT",
            "countryId TEXT",
            "countryName TEXT",
            "provinceId TEXT",
            "provinceName TEXT",
            "city TEXT",
            "address TEXT",
            "latitude REAL",
            "longitude REAL"
        )
        return TableUtils.createTable("tradeOutletsLocal", fields.joinToString(","))
    }

    fun drop(): String {
        return TableUtils.dropTable("tradeOutletsLocal")
    }
}
