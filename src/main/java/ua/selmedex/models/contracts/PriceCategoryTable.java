/*
 * Names the price_category_types table and its columns. FullColumn qualifies with
 * PriceCategoryTable.NAME because it declares its own NAME, so ORDER_INDEX is
 * "price_category_types.orderIndex".
 */
package ua.selmedex.models.contracts;

public interface PriceCategoryTable {
    String NAME = "price_category_types";

    interface Column{
        String ID = "id";
        String NAME = "name";
        String ORDER_INDEX = "orderIndex";
        String VENDOR_ID = "vendorId";
    }

    interface FullColumn{
        String ID = PriceCategoryTable.NAME+"."+Column.ID;
        String NAME = PriceCategoryTable.NAME+"."+Column.NAME;
        String ORDER_INDEX = PriceCategoryTable.NAME+"."+Column.ORDER_INDEX;
        String VENDOR_ID = PriceCategoryTable.NAME+"."+Column.VENDOR_ID;
    }
}
