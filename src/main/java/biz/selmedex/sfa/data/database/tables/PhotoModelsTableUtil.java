/*
 * Builds the create and drop strings for the photos table, whose name differs from the class name.
 * Both strings use TABLE through the TableUtils helpers.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PhotoModelsTableUtil {
    private static final String TABLE = "photos";

    interface Columns {
        String ID = "id";
        String URL = "url";
        String TYPE_ID = "typeId";
        /**
         * geoCoordinateJson keeps the coordinate serialized as TEXT in one column.
         */
        String GEO_COORDINATE_JSON = "geoCoordinateJson";
        String CREATED_TIMESTAMP = "createdTimestamp";
        /**
         * url and filePath are separate TEXT columns, and either one can be set or left NULL
         * independently.
         */
        String TRADE_OUTLET_ID = "tradeOutletId";
        String FILE_PATH = "filePath";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.URL + " TEXT, " +
                Columns.TYPE_ID + " TEXT, " +
                Columns.GEO_COORDINATE_JSON + " TEXT, " +
                Columns.CREATED_TIMESTAMP + " BIGINT, " +
                Columns.TRADE_OUTLET_ID + " TEXT, " +
                Columns.FILE_PATH + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
