/*
 * Names the photos table and its columns, bare and as "photos.<column>". This table is distinct
 * from the camera_photos table in PhotoTable.
 */
package ua.selmedex.models.contracts;

public interface PhotoModelTable {
    String NAME = "photos";

    interface Column {
        String ID = "id";
        String URL = "url";
        String TYPE_ID = "typeId";
        String CREATED_TIMESTAMP = "createdTimestamp";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String FILE_PATH = "filePath";
        String GEO_COORDINATE_JSON = "geoCoordinateJson";
    }

    interface FullColumn {
        /**
         * Unqualified NAME resolves to PhotoModelTable.NAME because FullColumn declares no NAME;
         * for example, ID is "photos.id".
         */
        String ID = NAME + "." + Column.ID;
        String URL= NAME + "." + Column.URL;
        String TYPE_ID= NAME + "." + Column.TYPE_ID;
        String CREATED_TIMESTAMP= NAME + "." + Column.CREATED_TIMESTAMP;
        String TRADE_OUTLET_ID= NAME + "." + Column.TRADE_OUTLET_ID;
        String FILE_PATH= NAME + "." + Column.FILE_PATH;
        String GEO_COORDINATE_JSON= NAME + "." + Column.GEO_COORDINATE_JSON;
    }
}
