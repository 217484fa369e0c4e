package biz.selmedex.sfa.data.database.entity;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

/**
 * Deletes one outlet by its primary key.
 */
public class TradeOutletLocalStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TradeOutletLocal> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TradeOutletLocal object) {
        // Matches on vendorId alone, passed as a bound argument rather than spliced into the SQL,
        // so any other field values are ignored when choosing the row.
        return DeleteQuery.builder()
                .table(TradeOutletLocalTable.NAME)
                .where(
                        TradeOutletLocalTable.VENDOR_ID_COLUMN + " = ?"
                )
                .whereArgs(object.vendorId)
                .build();
    }
}
