/*
 * Provides the SQL to create and drop the debtsRelationship table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы debtsRelationship
 */

public class DebtsRelationshipTableUtil {

    @NonNull
    public static String create() {
        // This has the same columns as debtsInvoice but without invoiceId, so a sum is kept per
        // relationship and currency.
        return TableUtils.createTableDeprecated("debtsRelationship",
                "relationshipId TEXT" +
                        ", currencyIso TEXT" +
                        ", id TEXT" +
                        ", sum INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("debtsRelationship");
    }
}
