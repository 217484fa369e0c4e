/*
 * Provides the SQL to create and drop the camera_photos table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы camera_photos
 */

public class CameraPhotosTableUtil {

    @NonNull
    public static String create() {
        // sync has DEFAULT 1, so a row inserted without a sync value gets 1. The capture time is
        // kept both as a BIGINT time and as createdDate text.
        return TableUtils.createTableDeprecated("camera_photos",
                "id TEXT" +
                ", category TEXT" +
                ", latitude DOUBLEPRECISION" +
                ", longitude DOUBLEPRECISION" +
                ", path TEXT" +
                ", sync SMALLINT DEFAULT 1" +
                ", time BIGINT" +
                ", createdDate TEXT" +
                ", tradeOutletId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("camera_photos");
    }
}
