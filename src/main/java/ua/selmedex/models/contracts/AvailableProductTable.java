/*
 * Names the availableProduct table and its single column, which FullColumn qualifies as
 * "availableProduct.productId".
 */
package ua.selmedex.models.contracts;

public interface AvailableProductTable {

    String NAME = "availableProduct";

    interface Column {
        String PRODUCT_ID = "productId";
    }

    interface FullColumn {
        String PRODUCT_ID = NAME + "." + Column.PRODUCT_ID;
    }

}
