/*
 * Reads the current cursor row into a new DocumentType by column name; _id is not read and stays
 * 0.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

@SuppressWarnings("WeakerAccess")
public class DocumentTypeStorIOSQLiteGetResolver extends DefaultGetResolver<DocumentType> {

    @NonNull
    @Override
    public DocumentType mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        DocumentType object = new DocumentType();
        // A column missing from the query makes getColumnIndex return -1 and the read throw.
        object.id = cursor.getString(cursor.getColumnIndex(DocumentTypeTable.ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(DocumentTypeTable.NAME_COLUMN));
        return object;
    }

}
