/*
 * Names the storeChecks table and its columns, as bare names and as "storeChecks."-qualified
 * names.
 */
package ua.selmedex.models.contracts;

public interface StoreCheckTable {
    String NAME = "storeChecks";

    interface Column {
        String ADDRESS = "address";
        String CREATED_TIMESTAMP = "createdTimestamp";
        String ID = "id";
        String NUMBER = "number";
        String STORE_CHECK_JSON = "storeCheckJson";
        /**
         * The bare "sync" spelling matches the refunds table's sync column. When both tables are
         * referenced together, only the qualified forms tell them apart.
         */
        String SYNC = "sync";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }

    /**
     * Built as NAME, a dot and the column, for example "storeChecks.tradeOutletId".
     */
    interface FullColumn {
        String ADDRESS = NAME + "." + Column.ADDRESS;
        String CREATED_TIMESTAMP = NAME + "." + Column.CREATED_TIMESTAMP;
        String ID = NAME + "." + Column.ID;
        String NUMBER = NAME + "." + Column.NUMBER;
        String STORE_CHECK_JSON = NAME + "." + Column.STORE_CHECK_JSON;
        String SYNC = NAME + "." + Column.SYNC;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
    }
}
