/*
 * Maps a Packaging to a delete query that removes the packaging rows whose id equals the object's
 * id. The id is bound as an argument.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PackagingStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Packaging> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Packaging packaging) {
        return DeleteQuery.builder()
                .table("packaging")
                .where("id = ?")
                .whereArgs(packaging.id)
                .build();
    }
}
