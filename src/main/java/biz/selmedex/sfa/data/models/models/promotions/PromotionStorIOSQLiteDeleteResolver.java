/*
 * Builds the query that deletes a single Promotion row, chosen by matching its id column.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PromotionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Promotion> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Promotion object) {
        // The id is bound to the "?" placeholder; the positions table is not touched by this
        // query.
        return DeleteQuery.builder()
                .table(PromotionTable.NAME)
                .where(PromotionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();

    }
}
