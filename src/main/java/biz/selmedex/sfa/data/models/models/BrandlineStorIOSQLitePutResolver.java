/*
 * Converts a Brandline into the queries and column values StorIO uses to insert or update it in
 * the brandlines table.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class BrandlineStorIOSQLitePutResolver extends DefaultPutResolver<Brandline> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Brandline object) {
        // The insert names only the table because the column values are supplied by
        // mapToContentValues.
        return InsertQuery.builder()
                .table(BrandlineTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Brandline object) {
        // StorIO's default put uses this id match to decide between updating an existing row and
        // inserting a new one.
        return UpdateQuery.builder()
                .table(BrandlineTable.NAME)
                .where(BrandlineTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Brandline object) {
        // The capacity of 6 equals the six columns written below. _id is not among them.
        ContentValues contentValues = new ContentValues(6);

        contentValues.put(BrandlineTable.ID_COLUMN, object.id);
        contentValues.put(BrandlineTable.BRAND_ID_COLUMN, object.brandId);
        contentValues.put(BrandlineTable.NAME_COLUMN, object.name);
        // The boolean is passed as a Boolean, which Android's SQLite layer binds as 1 or 0. This
        // lets the get resolver's check for 1 restore it.
        contentValues.put(BrandlineTable.HAS_IMAGE_COLUMN, object.hasImage);
        contentValues.put(BrandlineTable.PRICE_BY_PROPERTY_ID_COLUMN, object.priceByPropertyId);
        contentValues.put(BrandlineTable.BRANDLINE_GROUP_ID_COLUMN, object.brandlineGroupId);

        return contentValues;
    }
}
