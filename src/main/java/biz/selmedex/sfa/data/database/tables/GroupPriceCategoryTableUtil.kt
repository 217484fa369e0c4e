/*
 * Supplies, through TableUtils, the statement strings that create and drop the
 * groupPriceCategories table; nothing here runs them, so callers must execute them.
 */
package biz.selmedex.sfa.data.database.tables

import biz.selmedex.sfa.data.database.tables.utils.TableUtils

object GroupPriceCategoryTableUtil {

    fun create(): String {
        val fields = listOf(
            "id TEXT PRIMARY KEY",
            "relationshipId TEXT",
            "groupId TEXT",
            "priceCategoryId TEXT"
        )
        // Columns are joined with a bare comma, so the list order is the column order.
        return TableUtils.createTable("groupPriceCategories", fields.joinToString(","))
    }

    fun drop(): String {
        return TableUtils.dropTable("groupPriceCategories")
    }
}
