/*
 * Gives StorIO the insert and update queries and the column values for putting a DocumentType. The
 * update query's id match lets an existing row be updated instead of inserted again.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

@SuppressWarnings("WeakerAccess")
public class DocumentTypeStorIOSQLitePutResolver extends DefaultPutResolver<DocumentType> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull DocumentType object) {
        // The values to insert come from mapToContentValues, not from this query.
        return InsertQuery.builder()
                .table(DocumentTypeTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull DocumentType object) {
        return UpdateQuery.builder()
                .table(DocumentTypeTable.NAME)
                .where(DocumentTypeTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull DocumentType object) {
        // Two entries, id and name, which are the only columns in the documentTypes table.
        ContentValues contentValues = new ContentValues(2);
        contentValues.put(DocumentTypeTable.ID_COLUMN, object.id);
        contentValues.put(DocumentTypeTable.NAME_COLUMN, object.name);
        return contentValues;
    }

}
