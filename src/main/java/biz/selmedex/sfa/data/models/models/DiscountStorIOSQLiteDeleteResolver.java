/*
 * Builds the delete query for one Discount, removing the discounts row whose id equals the
 * object's id, which is passed as a bound argument rather than placed in the SQL.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class DiscountStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Discount> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Discount object) {
        return DeleteQuery.builder()
                .table(DiscountTable.NAME)
                .where(DiscountTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
