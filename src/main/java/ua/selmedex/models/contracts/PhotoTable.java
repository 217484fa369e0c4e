/*
 * Names the camera_photos table and its columns, bare and as "camera_photos.<column>". Both this
 * table and PhotoModelTable's photos table have the columns id and tradeOutletId. Only the
 * FullColumn form tells them apart in a statement that uses both tables.
 */
package ua.selmedex.models.contracts;

public interface PhotoTable {
    String NAME = "camera_photos";

    interface Column {
        String ID = "id";
        String PATH = "path";
        String CATEGORY = "category";
        String TIME = "time";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String LONGITUDE = "longitude";
        String LATITUDE = "latitude";
        String CREATED_DATE = "createdDate";
        String SYNC = "sync";
    }

    interface FullColumn {
        /**
         * For example, ID is "camera_photos" + "." + "id", giving "camera_photos.id".
         */
        String ID = NAME + "." + Column.ID;
        String PATH = NAME + "." + Column.PATH;
        String CATEGORY = NAME + "." + Column.CATEGORY;
        String TIME = NAME + "." + Column.TIME;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
        String LONGITUDE = NAME + "." + Column.LONGITUDE;
        String LATITUDE = NAME + "." + Column.LATITUDE;
        String CREATED_DATE = NAME + "." + Column.CREATED_DATE;
        String SYNC = NAME + "." + Column.SYNC;
    }
}
