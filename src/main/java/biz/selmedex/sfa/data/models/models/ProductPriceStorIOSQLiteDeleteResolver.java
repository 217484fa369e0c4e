/*
 * Turns a ProductPrice into a delete of its row in productPrices, matching on the primary key
 * only.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class ProductPriceStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<ProductPrice> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull ProductPrice object) {
        // Only id is bound. A price with a null id matches no row, because "id = NULL" is never
        // true in SQL.
        return DeleteQuery.builder()
                .table(ProductPriceTable.NAME)
                .where(ProductPriceTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
