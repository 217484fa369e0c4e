/*
 * Holds the table name "promotionsTradeOutlets" and its two columns, promotionId and
 * tradeOutletId, bare and table-qualified; unlike most tables here it declares no ID constant.
 */
package ua.selmedex.models.contracts;

public interface PromotionTradeOutletTable {

    String NAME = "promotionsTradeOutlets";

    interface Column {
        String PROMOTION_ID = "promotionId";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }

    interface FullColumn {
        String PROMOTION_ID = NAME + "." + Column.PROMOTION_ID;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
    }

}
