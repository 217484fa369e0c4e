/*
 * Tells StorIO which table a BrandlineGroup is inserted into, which row it updates and which
 * values it writes.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class BrandlineGroupStorIOSQLitePutResolver extends DefaultPutResolver<BrandlineGroup> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull BrandlineGroup object) {
        return InsertQuery.builder()
                .table(BrandlineGroupTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull BrandlineGroup object) {
        // StorIO's default put tries to find a row by this id and inserts only when none is found,
        // so putting the same id twice replaces that row instead of duplicating it.
        return UpdateQuery.builder()
                .table(BrandlineGroupTable.NAME)
                .where(BrandlineGroupTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull BrandlineGroup object) {
        // id is the only column in the table, so the ContentValues holds a single entry.
        ContentValues contentValues = new ContentValues(1);

        contentValues.put(BrandlineGroupTable.ID_COLUMN, object.id);

        return contentValues;
    }
}
