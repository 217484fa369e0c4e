/*
 * Tells StorIO how to write a Brand: which table to insert into, which row to update and which
 * column values to use for both.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class BrandStorIOSQLitePutResolver extends DefaultPutResolver<Brand> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Brand object) {
        // Only the table is named here because the values come from mapToContentValues.
        return InsertQuery.builder()
                .table(BrandTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Brand object) {
        // StorIO's default put uses this where clause to look for an existing row and inserts only
        // when none matches. Its two keys must match the composite primary key in BrandTable.
        return UpdateQuery.builder()
                .table(BrandTable.NAME)
                .where(BrandTable.ID_COLUMN + " = ? AND " + BrandTable.VENDOR_ID_COLUMN + " = ?")
                .whereArgs(object.id, object.vendorId)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Brand object) {
        // The initial capacity of 3 matches the three columns put below.
        ContentValues contentValues = new ContentValues(3);

        contentValues.put(BrandTable.ID_COLUMN, object.id);
        contentValues.put(BrandTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(BrandTable.NAME_COLUMN, object.name);

        return contentValues;
    }
}
