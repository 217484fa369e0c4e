/*
 * Names the productSetPositions table and its columns, both bare and prefixed. For example,
 * FullColumn.PRODUCT_SET_ID is "productSetPositions.productSetId". The table name of
 * ProductSetTable is "products_set", which differs in style from this one.
 */
package ua.selmedex.models.contracts;

public interface ProductSetPositionTable {
    String NAME = "productSetPositions";

    interface Column{
        String AMOUNT = "amount";
        String ID = "id";
        String PRODUCT_ID = "productId";
        String PRODUCT_SET_ID = "productSetId";
    }

    interface FullColumn{
        String AMOUNT = NAME+"."+Column.AMOUNT;
        String ID = NAME+"."+Column.ID;
        String PRODUCT_ID = NAME+"."+Column.PRODUCT_ID;
        String PRODUCT_SET_ID = NAME+"."+Column.PRODUCT_SET_ID;
    }
}
