/*
 * Turns an Indicator into a delete of the indicators row whose id column equals the object's id.
 * Because id is the primary key, at most one row matches, and the object's other fields play no
 * part.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class IndicatorStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Indicator> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull final Indicator object) {
        return DeleteQuery.builder()
                .table(IndicatorTable.NAME)
                .where(IndicatorTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
