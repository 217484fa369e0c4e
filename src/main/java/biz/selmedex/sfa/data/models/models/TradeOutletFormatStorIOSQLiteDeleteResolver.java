/*
 * Builds the StorIO delete query for a TradeOutletFormat. It removes the row in
 * trade_outlet_formats whose id column equals the object's id, so vendorId and name play no part
 * in matching.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TradeOutletFormatStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TradeOutletFormat> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TradeOutletFormat tradeOutletFormat) {
        return DeleteQuery.builder()
                .table(TradeOutletFormatTable.NAME)
                .where("id = ?")
                .whereArgs(tradeOutletFormat.id)
                .build();
    }
}
