/*
 * Supplies StorIO's default put with the table, match clause and column values for an
 * AvailableBrand. The update query locates an existing row by brandId, and the content values
 * carry the data for either the insert or the update.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class AvailableBrandStorIOSQLitePutResolver extends DefaultPutResolver<AvailableBrand> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull AvailableBrand object) {
        // Names only the table; the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(AvailableBrandTable.NAME)
                .build();
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull AvailableBrand object) {
        // StorIO's default put uses this where clause to choose between updating a row with the
        // same brandId and inserting a new one.
        return UpdateQuery.builder()
                .table(AvailableBrandTable.NAME)
                .where(AvailableBrandTable.BRAND_ID_COLUMN + " = ?")
                .whereArgs(object.brandId)
                .build();
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public ContentValues mapToContentValues(@NonNull AvailableBrand object) {

            final ContentValues contentValues = new ContentValues(1);

            contentValues.put(AvailableBrandTable.BRAND_ID_COLUMN, object.brandId);

            return contentValues;

    }
}
