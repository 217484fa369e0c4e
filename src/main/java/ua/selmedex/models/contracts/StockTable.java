/*
 * Names the stocks table and its four columns, as bare names and as "stocks."-qualified names.
 */
package ua.selmedex.models.contracts;

public interface StockTable {
    String NAME = "stocks";

    interface Column {
        String AMOUNT = "amount";
        String ID = "id";
        String PRODUCT_ID = "productId";
        String WAREHOUSE_ID = "warehouseId";
    }

    /**
     * Each value is NAME plus a dot plus the column, for example "stocks.productId".
     */
    interface FullColumn {
        String AMOUNT = NAME + "." + Column.AMOUNT;
        String ID = NAME + "." + Column.ID;
        String PRODUCT_ID = NAME + "." + Column.PRODUCT_ID;
        String WAREHOUSE_ID = NAME + "." + Column.WAREHOUSE_ID;
    }
}
