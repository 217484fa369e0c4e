/*
 * Builds the StorIO delete query for a TradeOutlet. The query removes the row of the tradeOutlets
 * table whose id equals the object's id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TradeOutletStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TradeOutlet> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TradeOutlet object) {
        // The table name and where clause are written as literals here rather than taken from
        // table constants, so a renamed table or column must also be changed in this line.
        return DeleteQuery.builder()
                .table("tradeOutlets")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
