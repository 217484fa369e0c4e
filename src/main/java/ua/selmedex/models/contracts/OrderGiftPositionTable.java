/*
 * Names a table called "orderPositions", the same name OrderPositionTable uses, along with eight
 * of its columns. FullColumn values such as "orderPositions.productId" are therefore equal to the
 * matching OrderPositionTable.FullColumn strings.
 */
package ua.selmedex.models.contracts;

public interface OrderGiftPositionTable {
    String NAME = "orderPositions";

    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String ORDER_ID = NAME + "." + Column.ORDER_ID;
        String PRODUCT_ID = NAME + "." + Column.PRODUCT_ID;
        String QUANTITY = NAME + "." + Column.QUANTITY;
        String PRICE = NAME + "." + Column.PRICE;
        String SUM = NAME + "." + Column.SUM;
        String CURRENCY_ISO = NAME + "." + Column.CURRENCY_ISO;
        /**
         * Unlike OrderPositionTable, this interface has no packaging, warehouse, delta or gift
         * columns.
         */
        String PRICE_CATEGORY_ID = NAME + "." + Column.PRICE_CATEGORY_ID;
    }

    interface Column {
        String ID = "id";
        String ORDER_ID = "orderId";
        String PRODUCT_ID = "productId";
        String QUANTITY = "quantity";
        String PRICE = "price";
        String SUM = "sum";
        String CURRENCY_ISO = "currencyIso";
        String PRICE_CATEGORY_ID = "priceCategoryId";
    }
}
