/*
 * Builds the delete query for a Document: it removes the row whose id column equals the object's
 * id, so fields other than id play no part.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

@SuppressWarnings("WeakerAccess")
public class DocumentStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Document> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Document object) {
        // With a null id the bound argument matches no row, because "= NULL" is never true in SQL.
        return DeleteQuery.builder()
                .table(DocumentTable.NAME)
                .where(DocumentTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

}
