/*
 * Builds the StorIO delete query that removes one CheckIn row, matching it on the three columns
 * that make up the table's composite primary key.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class CheckInStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<CheckIn> {

    @Override
    @NonNull
    public DeleteQuery mapToDeleteQuery(@NonNull CheckIn object) {
        // Arguments fill the placeholders in order, so they must stay id, outlet id, then date
        // string.
        return DeleteQuery.builder()
                .table(CheckInTable.NAME)
                .where(CheckInTable.ID_COLUMN + " = ?" + " AND " + CheckInTable.TRADE_OUTLET_ID_COLUMN + " = ?" + " AND " + CheckInTable.DATE_IN_STRING_FORMAT_COLUMN + " = ?")
                .whereArgs(object.id, object.tradeOutletId, object.dateInStringFormat)
                .build();
    }
}
