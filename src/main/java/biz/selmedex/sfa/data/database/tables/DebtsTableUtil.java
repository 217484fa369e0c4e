/*
 * Provides the SQL to create and drop the debts table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы debts
 */

public class DebtsTableUtil {

    @NonNull
    public static String create() {
        // The column list is the same as debtsInvoice: relationshipId, currencyIso, id, invoiceId
        // and an integer sum.
        return TableUtils.createTableDeprecated("debts",
                "relationshipId TEXT" +
                        ", currencyIso TEXT" +
                        ", id TEXT" +
                        ", invoiceId TEXT" +
                        ", sum INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("debts");
    }
}
