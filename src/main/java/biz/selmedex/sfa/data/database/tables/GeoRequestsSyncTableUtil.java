/*
 * Provides the SQL to create and drop the geoRequestSync table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы geoRequestSync
 */

public class GeoRequestsSyncTableUtil {

    @NonNull
    public static String create() {
        // Each request stores a from and a to pair of latitude and longitude, plus accuracy, for a
        // trade outlet. sync is a SMALLINT flag, and the columns are listed in no particular
        // order.
        return TableUtils.createTableDeprecated("geoRequestSync",
                "id TEXT" +
                        ", statusId TEXT" +
                        ", tradeOutletId TEXT" +
                        ", sync SMALLINT" +
                        ", latitudeFrom INTEGER" +
                        ", latitudeTo INTEGER" +
                        ", longitudeFrom INTEGER" +
                        ", accuracy INTEGER" +
                        ", createdDate TEXT" +
                        ", longitudeTo INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("geoRequestSync");
    }
}
