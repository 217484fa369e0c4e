/*
 * Holds the schema text for the refundRelationshipSettings table. create() passes the table name
 * and a comma-separated column list to TableUtils.createTableDeprecated, and drop() passes the
 * same name to TableUtils.dropTable. Both only return SQL strings, which a caller must run.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class RefundRelationshipSettingsTableUtil {

    @NonNull
    public static String create() {
        // Each column fragment ends in ", " except the last, so a column added at the end needs
        // its own separator; flags such as canChangePrice are declared INTEGER.
        return TableUtils.createTableDeprecated("refundRelationshipSettings",
                "tradeOutletId TEXT, " +
                        "relationshipId TEXT, " +
                        "customerId TEXT, " +
                        "paymentTypeId TEXT, " +
                        "deliveryTypeId TEXT, " +
                        "priceCategoryId TEXT, " +
                        "formType INTEGER, " +
                        "hasToConvertCurrency INTEGER, " +
                        "canChangePrice INTEGER, " +
                        "relationshipIso TEXT, " +
                        "warehouseId TEXT, " +
                        "refundReasonId TEXT, " +
                        "defaultSettings TEXT"
        );
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("refundRelationshipSettings");
    }
}
