/*
 * Turns an IndicatorUnit into a delete on the indicatorUnits table matched only on id. id is the
 * primary key, so at most one row goes, and rows that share the unit's indicatorId are left alone.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class IndicatorUnitStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<IndicatorUnit> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull final IndicatorUnit object) {
        return DeleteQuery.builder()
                .table(IndicatorUnitTable.NAME)
                .where(IndicatorUnitTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
