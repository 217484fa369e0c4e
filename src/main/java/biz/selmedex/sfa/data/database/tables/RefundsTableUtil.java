/*
 * Returns the SQL strings that create and drop the refunds table, built by TableUtils from the
 * table name and a column list; nothing runs here, so the caller executes the strings.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class RefundsTableUtil {

    @NonNull
    public static String create() {
        // The column list declares no key or constraint, so it does not make id unique. sum and
        // createdTimestamp are integer types, and propertiesJson is TEXT, so structured data must
        // be turned into a string before insert.
        return TableUtils.createTableDeprecated("refunds",
                "id TEXT, " +
                        "statusId TEXT, " +
                        "statusDescription TEXT, " +
                        "number TEXT, " +
                        "vendorId TEXT, " +
                        "relationshipId TEXT, " +
                        "customerId TEXT, " +
                        "tradeOutletId TEXT, " +
                        "warehouseId TEXT, " +
                        "paymentTypeId TEXT, " +
                        "paymentForm INTEGER, " +
                        "sum INTEGER, " +
                        "notes TEXT, " +
                        "isExchange SMALLINT, " +
                        "refundReasonId TEXT, " +
                        "propertiesJson TEXT, " +
                        "createdTimestamp BIGINT, " +
                        "tradeOutletName TEXT, " +
                        "tradeOutletAddress TEXT, " +
                        "sync INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("refunds");
    }
}
