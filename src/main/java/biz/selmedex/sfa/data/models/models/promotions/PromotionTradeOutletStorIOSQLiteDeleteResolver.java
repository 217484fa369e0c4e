/*
 * Builds the StorIO delete query that removes a single PromotionTradeOutlet row.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PromotionTradeOutletStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromotionTradeOutlet> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromotionTradeOutlet object) {
        // Both columns must match because together they form the composite primary key. Deleting
        // (tradeOutletId T1, promotionId P1) leaves a row (T1, P2) in place, and the arguments
        // follow the placeholder order.
        return DeleteQuery.builder()
                .table(PromotionTradeOutletTable.NAME)
                .where(PromotionTradeOutletTable.TRADE_OUTLET_ID_COLUMN + " = ?" + " AND " + PromotionTradeOutletTable.PROMOTION_ID_COLUMN + " = ?")
                .whereArgs(object.tradeOutletId, object.promotionId)
                .build();
    }
}
