/*
 * Builds the StorIO delete for an Order: it removes the orders row whose id equals the object's
 * id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class OrderStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Order> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Order object) {
        // The table and column names are literal strings, the same ones the put and get resolvers
        // use; renaming them means changing all three resolvers.
        return DeleteQuery.builder()
                .table("orders")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }

}
