/*
 * Names the tradeOutletsLocal table and its columns, as bare names and as
 * "tradeOutletsLocal."-qualified names. All values are compile-time constants inlined into
 * callers.
 */
package ua.selmedex.models.contracts;

public interface TradeOutletLocalTable {
    String NAME = "tradeOutletsLocal";

    interface Column {
        String ADDRESS = "address";
        String CATEGORY_ID = "categoryId";
        String CITY = "city";
        String COUNTRY_ID = "countryId";
        String COUNTRY_NAME = "countryName";
        String FORMAT_ID = "formatId";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        /**
         * Hides the outer table NAME inside Column, so a bare NAME there means "name".
         */
        String NAME = "name";
        String PROVINCE_ID = "provinceId";
        String PROVINCE_NAME = "provinceName";
        String VENDOR_ID = "vendorId";
    }

    /**
     * Prefixed with TradeOutletLocalTable.NAME because FullColumn declares its own NAME field.
     */
    interface FullColumn {
        String ADDRESS = TradeOutletLocalTable.NAME + "." + Column.ADDRESS;
        String CATEGORY_ID = TradeOutletLocalTable.NAME + "." + Column.CATEGORY_ID;
        String CITY = TradeOutletLocalTable.NAME + "." + Column.CITY;
        String COUNTRY_ID = TradeOutletLocalTable.NAME + "." + Column.COUNTRY_ID;
        String COUNTRY_NAME = TradeOutletLocalTable.NAME + "." + Column.COUNTRY_NAME;
        String FORMAT_ID = TradeOutletLocalTable.NAME + "." + Column.FORMAT_ID;
        String LATITUDE = TradeOutletLocalTable.NAME + "." + Column.LATITUDE;
        String LONGITUDE = TradeOutletLocalTable.NAME + "." + Column.LONGITUDE;
        /**
         * Evaluates to "tradeOutletsLocal.name".
         */
        String NAME = TradeOutletLocalTable.NAME + "." + Column.NAME;
        String PROVINCE_ID = TradeOutletLocalTable.NAME + "." + Column.PROVINCE_ID;
        String PROVINCE_NAME = TradeOutletLocalTable.NAME + "." + Column.PROVINCE_NAME;
        String VENDOR_ID = TradeOutletLocalTable.NAME + "." + Column.VENDOR_ID;
    }
}
