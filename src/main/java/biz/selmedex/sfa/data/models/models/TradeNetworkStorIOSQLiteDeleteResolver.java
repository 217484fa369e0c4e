/*
 * Tells StorIO which row to delete for a TradeNetwork: the tradeNetworks row whose id column
 * equals the object's id, passed as a bound argument rather than placed in the SQL text.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TradeNetworkStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TradeNetwork> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TradeNetwork object) {
        return DeleteQuery.builder()
            .table(TradeNetworkTable.NAME)
            .where(TradeNetworkTable.ID_COLUMN + " = ?")
            .whereArgs(object.id)
            .build();
    }
}
