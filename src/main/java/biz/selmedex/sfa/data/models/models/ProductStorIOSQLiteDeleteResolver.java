/*
 * Maps a Product to a delete of its row in the products table, matching on its id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class ProductStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Product> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Product object) {
        // Table and key names are string literals here rather than constants, so renaming them
        // elsewhere will not reach this query.
        return DeleteQuery.builder()
                .table("products")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
