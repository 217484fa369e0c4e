/*
 * Provides the SQL to create and drop the equipmentCheck table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы equipmentCheck
 */

public class EquipmentsCheckTableUtil {

    @NonNull
    public static String create() {
        // Each row records an equipment check with a count against a plan. Photo ids are stored as
        // a JSON string. isSynced and isPhotoSynced are separate SMALLINT flags, so a check and
        // its photos can be sent at different times.
        return TableUtils.createTableDeprecated("equipmentCheck",
                "id TEXT" +
                ", equipmentId TEXT" +
                ", tradeOutletId TEXT" +
                ", count INTEGER" +
                ", plan INTEGER" +
                ", name TEXT" +
                ", photoIdsJson TEXT" +
                ", relationshipId TEXT" +
                ", dateFromUtc TEXT" +
                ", vendorId TEXT" +
                ", serialNumber TEXT" +
                ", comment TEXT" +
                ", createdTimestamp BIGINT" +
                ", isSynced SMALLINT" +
                ", isPhotoSynced SMALLINT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("equipmentCheck");
    }
}
