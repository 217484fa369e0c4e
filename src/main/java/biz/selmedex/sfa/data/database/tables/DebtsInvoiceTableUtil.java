/*
 * Provides the SQL to create and drop the debtsInvoice table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы debtsInvoice
 */

public class DebtsInvoiceTableUtil {

    @NonNull
    public static String create() {
        // Each row ties an amount in sum to a relationshipId, a currencyIso and an invoiceId. The
        // columns match those of the debts table.
        return TableUtils.createTableDeprecated("debtsInvoice",
                "relationshipId TEXT" +
                        ", currencyIso TEXT" +
                        ", id TEXT" +
                        ", invoiceId TEXT" +
                        ", sum INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("debtsInvoice");
    }
}
