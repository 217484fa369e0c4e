/*
 * Provides the table, the id-based update filter and the four column values StorIO uses when
 * putting a ProductSetPosition.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class ProductSetPositionStorIOSQLitePutResolver extends DefaultPutResolver<ProductSetPosition> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull ProductSetPosition object) {
        // Names only the table. The inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(ProductSetPositionTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull ProductSetPosition object) {
        // The id filter means a repeated put of the same entry changes its row instead of adding a
        // duplicate.
        return UpdateQuery.builder()
                .table(ProductSetPositionTable.NAME)
                .where(ProductSetPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull ProductSetPosition object) {
        // The capacity of 4 matches the four columns written below.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put(ProductSetPositionTable.ID_COLUMN, object.id);
        // Written as whatever the field holds. A position parsed from JSON and never linked to a
        // set is stored with a NULL productSetId.
        contentValues.put(ProductSetPositionTable.PRODUCT_SET_ID_COLUMN, object.productSetId);
        contentValues.put(ProductSetPositionTable.PRODUCT_ID_COLUMN, object.productId);
        contentValues.put(ProductSetPositionTable.AMOUNT_COLUMN, object.amount);

        return contentValues;
    }
}
