/*
 * Supplies StorIO's default put for an AvailableProduct: the update query finds a row by
 * productId, and the content values hold that single column for either the insert or the update.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class AvailableProductStorIOSQLitePutResolver extends DefaultPutResolver<AvailableProduct> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull AvailableProduct object) {
        // Only names the table; the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(AvailableProductTable.NAME)
                .build();
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull AvailableProduct object) {
        // The default put relies on this where clause to pick update over insert when a row with
        // the same productId already exists.
        return UpdateQuery.builder()
                .table(AvailableProductTable.NAME)
                .where(AvailableProductTable.PRODUCT_ID_COLUMN + " = ?")
                .whereArgs(object.productId)
                .build();
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public ContentValues mapToContentValues(@NonNull AvailableProduct object) {

            final ContentValues contentValues = new ContentValues(1);

            contentValues.put(AvailableProductTable.PRODUCT_ID_COLUMN, object.productId);

            return contentValues;

    }
}
