/*
 * Builds the delete query for a DocumentType, which removes the row whose id column equals the
 * object's id; name plays no part.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

@SuppressWarnings("WeakerAccess")
public class DocumentTypeStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<DocumentType> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull DocumentType object) {
        // Only the key column is matched, so a null id deletes nothing.
        return DeleteQuery.builder()
                .table(DocumentTypeTable.NAME)
                .where(DocumentTypeTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

}
