/*
 * Builds the StorIO delete query for a TradeOutletIndicators object. It removes the row in
 * trade_outlet_indicators whose id equals the object's id; the outlet id and date are not used for
 * matching.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TradeOutletIndicatorsStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TradeOutletIndicators> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TradeOutletIndicators tradeOutletIndicators) {
        return DeleteQuery.builder()
                .table(TradeOutletIndicatorsTable.NAME)
                .where("id = ?")
                .whereArgs(tradeOutletIndicators.id)
                .build();
    }
}
