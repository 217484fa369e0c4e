/*
 * Builds the StorIO delete for an AvailableProduct, matching the row by its productId primary key.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class AvailableProductStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AvailableProduct> {

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull AvailableProduct object) {
        // productId is bound as a query argument; an object with "P3" deletes at most one row,
        // since productId is the table's primary key.
        return DeleteQuery.builder()
                .table(AvailableProductTable.NAME)
                .where(AvailableProductTable.PRODUCT_ID_COLUMN + " = ?")
                .whereArgs(object.productId)
                .build();
    }
}
