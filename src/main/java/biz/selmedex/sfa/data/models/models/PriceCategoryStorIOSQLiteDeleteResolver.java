/*
 * Tells StorIO how to delete a PriceCategory: a DELETE on price_category_types that matches the
 * row whose id column equals the category's id. Because id is the primary key, at most one row is
 * removed.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PriceCategoryStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PriceCategory> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PriceCategory category) {
        return DeleteQuery.builder()
                .table(PriceCategoryTable.NAME)
                .where(PriceCategoryTable.ID_COLUMN + " = ?")
                .whereArgs(category.id)
                .build();
    }
}
