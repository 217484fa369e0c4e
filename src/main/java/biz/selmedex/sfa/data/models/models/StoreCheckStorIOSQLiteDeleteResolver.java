/*
 * Builds the StorIO delete for a StoreCheck, removing the row of the storeChecks table whose id
 * column equals the object's id; an id that matches no row deletes nothing.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class StoreCheckStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<StoreCheck> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull StoreCheck object) {
        return DeleteQuery.builder()
                .table(StoreCheckTable.NAME)
                .where(StoreCheckTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

}
