/*
 * Builds the query that deletes a single PromotionPosition row, chosen by matching its id column.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PromotionPositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromotionPosition> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromotionPosition object) {
        // The id is passed as a bound argument to the "?" placeholder, not joined into the SQL
        // text.
        return DeleteQuery.builder()
                .table(PromotionPositionTable.NAME)
                .where(PromotionPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();

    }
}
