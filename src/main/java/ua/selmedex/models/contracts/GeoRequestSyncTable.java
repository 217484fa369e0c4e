/*
 * Names the geoRequestSync table and its ten columns, each as a bare name in Column and as
 * "geoRequestSync." plus that name in FullColumn; all of them are compile-time constants.
 */
package ua.selmedex.models.contracts;

public interface GeoRequestSyncTable {
    String NAME = "geoRequestSync";

    interface FullColumn {
        /**
         * Bare NAME is the outer table name because FullColumn has no NAME field; adding one to
         * FullColumn would change or break how these initializers resolve.
         */
        String ID = NAME + "." + Column.ID;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
        String STATUS_ID = NAME + "." + Column.STATUS_ID;
        String LATITUDE_FROM = NAME + "." + Column.LATITUDE_FROM;
        String LONGITUDE_FROM = NAME + "." + Column.LONGITUDE_FROM;
        String LATITUDE_TO = NAME + "." + Column.LATITUDE_TO;
        String LONGITUDE_TO = NAME + "." + Column.LONGITUDE_TO;
        String ACCURACY = NAME + "." + Column.ACCURACY;
        String SYNC = NAME + "." + Column.SYNC;
        String CREATED_DATE = NAME + "." + Column.CREATED_DATE;
    }

    interface Column {
        String ID = "id";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String STATUS_ID = "statusId";
        String LATITUDE_FROM = "latitudeFrom";
        String LONGITUDE_FROM = "longitudeFrom";
        String LATITUDE_TO = "latitudeTo";
        String LONGITUDE_TO = "longitudeTo";
        String ACCURACY = "accuracy";
        String SYNC = "sync";
        String CREATED_DATE = "createdDate";
    }
}
