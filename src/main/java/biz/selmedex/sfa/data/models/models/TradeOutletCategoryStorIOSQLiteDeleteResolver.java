/*
 * Turns a category into a delete query for the row whose id column equals the object's id. Only id
 * is read, so an object with just its id set is enough to delete the row.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TradeOutletCategoryStorIOSQLiteDeleteResolver  extends DefaultDeleteResolver<TradeOutletCategory> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TradeOutletCategory object) {
        // The id is bound as a whereArgs parameter rather than joined into the SQL string.
        return DeleteQuery.builder()
                .table(TradeOutletCategoryTable.NAME)
                .where(TradeOutletCategoryTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
