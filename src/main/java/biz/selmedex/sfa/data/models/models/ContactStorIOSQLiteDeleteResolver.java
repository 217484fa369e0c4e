/*
 * Tells StorIO how to delete a Contact with one DELETE on the contacts table whose id column
 * equals the object's id, passed as a bound argument instead of written into the SQL.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class ContactStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Contact> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Contact object) {
        return DeleteQuery.builder()
                .table(ContactTable.NAME)
                .where(ContactTable.ID_COLUMN + " = ?")
                .whereArgs(object.getId())
                .build();
    }
}
