/*
 * Builds the StorIO delete query that removes a Customer's row from customers by its id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class CustomerStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Customer> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Customer object) {
        // id is passed as a bound ? argument, so its text is matched literally.
        return DeleteQuery.builder()
                .table(CustomerTable.NAME)
                .where(CustomerTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
