/*
 * Provides the SQL to create and drop the equipment table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы equipment
 */

public class EquipmentsTableUtil {

    @NonNull
    public static String create() {
        // Columns include a serial number and a barcode as text, plus an integer count. Placement
        // is recorded through tradeOutletId and relationshipId.
        return TableUtils.createTableDeprecated("equipment",
                "id TEXT" +
                ", tradeOutletId TEXT" +
                ", name TEXT" +
                ", relationshipId TEXT" +
                ", dateFromUtc TEXT" +
                ", vendorId TEXT" +
                ", serialNumber TEXT" +
                ", comment TEXT" +
                ", count INTEGER" +
                ", barcode TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("equipment");
    }
}
