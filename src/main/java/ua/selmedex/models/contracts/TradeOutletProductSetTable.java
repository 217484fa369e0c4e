/*
 * Names the tradeOutletProductSets table and its columns, as bare names and as qualified names.
 */
package ua.selmedex.models.contracts;

public interface TradeOutletProductSetTable {
    String NAME = "tradeOutletProductSets";

    /**
     * FullColumn is declared before Column. It can still read Column's constants, because
     * references to another member type's static constants do not depend on declaration order.
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String PRODUCT_SET_ID = NAME + "." + Column.PRODUCT_SET_ID;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
    }

    interface Column {
        String ID = "id";
        String PRODUCT_SET_ID = "productSetId";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }
}
