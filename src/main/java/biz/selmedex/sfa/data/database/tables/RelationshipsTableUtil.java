/*
 * Builds the create and drop SQL strings for the relationships table by delegating to TableUtils,
 * with the same table name literal in both methods.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class RelationshipsTableUtil {

    @NonNull
    public static String create() {
        // Columns ending in Json are TEXT, so lists such as payment types are stored as serialized
        // strings. The date bounds are BIGINT integers. The last column is written [_limit]; the
        // square brackets quote the identifier, so the stored column name is _limit.
        return TableUtils.createTableDeprecated("relationships",
                "customerId TEXT, " +
                        "id TEXT, " +
                        "name TEXT, " +
                        "priceCategoryId TEXT, " +
                        "currencyIso TEXT, " +
                        "active INTEGER, " +
                        "dateFromTimestamp BIGINT, " +
                        "dateTillTimestamp BIGINT, " +
                        "orderIndex INTEGER, " +
                        "customerName TEXT, " +
                        "overdueDebt INTEGER, " +
                        "paymentTypeIdsJson TEXT, " +
                        "deliveryTypeIdsJson TEXT, " +
                        "paymentFormsJson TEXT, " +
                        "priceTiersJson TEXT, " +
                        "propertiesJson TEXT, " +
                        "discountsJson TEXT, " +
                        "deferment INTEGER, " +
                        "isFixedPriceCategory INTEGER, " +
                        "[_limit] INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("relationships");
    }
}
