/*
 * Builds the StorIO delete query for a TradeOutletProductSet. The query removes the
 * tradeOutletProductSets row whose id column equals the object's id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TradeOutletProductSetStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TradeOutletProductSet> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TradeOutletProductSet object) {
        // Only the primary key is matched; tradeOutletId and productSetId do not affect which row
        // is removed.
        return DeleteQuery.builder()
                .table(TradeOutletProductSetTable.NAME)
                .where(TradeOutletProductSetTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
