/*
 * Defines the trade outlet table name and its column names as string constants, both bare and
 * prefixed with the table name. Interface fields are implicitly public static final, so every
 * value is a compile-time constant usable in annotations or switch labels.
 */
package ua.selmedex.models.contracts;

public interface TradeOutletTable {

    String NAME = "tradeOutlets";

    /**
     * Bare column names; inside this interface Column.NAME shadows the outer table NAME.
     */
    interface Column {
        String ID = "id";
        String CATEGORY_ID = "categoryId";
        String FORMAT_ID = "formatId";
        String VENDOR_ID = "vendorId";
        String ROUTE_ID = "routeId";
        String PRODUCT_SET_IDS_JSON = "productSetIdsJson";
        String RELATIONSHIP_IDS_JSON = "relationshipIdsJson";
        String NAME = "name";
        String LOCATION_JSON = "locationJson";
        String WORKING_HOURS_JSON = "workingHoursJson";
        String RECEIVING_HOURS_JSON = "receivingHoursJson";
        String IS_BLOCKED = "isBlocked";
        String BLOCK_REASON = "blockReason";
        String PROPERTIES_JSON = "propertiesJson";
    }

    /**
     * Each constant is the table name, a dot and the column, for example "tradeOutlets.id". The
     * prefix is spelled TradeOutletTable.NAME because an unqualified NAME here would refer to
     * FullColumn's own NAME field.
     */
    interface FullColumn {
        String ID = TradeOutletTable.NAME + "." + Column.ID;
        String CATEGORY_ID = TradeOutletTable.NAME + "." + Column.CATEGORY_ID;
        String FORMAT_ID = TradeOutletTable.NAME + "." + Column.FORMAT_ID;
        String VENDOR_ID = TradeOutletTable.NAME + "." + Column.VENDOR_ID;
        String ROUTE_ID = TradeOutletTable.NAME + "." + Column.ROUTE_ID;
        String PRODUCT_SET_IDS_JSON = TradeOutletTable.NAME + "." + Column.PRODUCT_SET_IDS_JSON;
        String RELATIONSHIP_IDS_JSON = TradeOutletTable.NAME + "." + Column.RELATIONSHIP_IDS_JSON;
        String NAME = TradeOutletTable.NAME + "." + Column.NAME;
        String LOCATION_JSON = TradeOutletTable.NAME + "." + Column.LOCATION_JSON;
        String WORKING_HOURS_JSON = TradeOutletTable.NAME + "." + Column.WORKING_HOURS_JSON;
        String RECEIVING_HOURS_JSON = TradeOutletTable.NAME + "." + Column.RECEIVING_HOURS_JSON;
        String IS_BLOCKED = TradeOutletTable.NAME + "." + Column.IS_BLOCKED;
        String BLOCK_REASON = TradeOutletTable.NAME + "." + Column.BLOCK_REASON;
        String PROPERTIES_JSON = TradeOutletTable.NAME + "." + Column.PROPERTIES_JSON;
    }
}
