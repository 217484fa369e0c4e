/*
 * Gives StorIO what it needs to store a PriceCategory in price_category_types: the table for
 * inserts, an update matched on the id column, and the four column values.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PriceCategoryStorIOSQLitePutResolver extends DefaultPutResolver<PriceCategory> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PriceCategory category) {
        return InsertQuery.builder()
                .table(PriceCategoryTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PriceCategory category) {
        // Matching on id, the table's text primary key, means an update changes at most one row.
        return UpdateQuery.builder()
                .table(PriceCategoryTable.NAME)
                .where(PriceCategoryTable.ID_COLUMN + " = ?")
                .whereArgs(category.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PriceCategory category) {
        // The capacity of 4 matches the four columns put below; _id is not among them. A null
        // orderIndex is stored as NULL, which the get resolver reads back as null.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put(PriceCategoryTable.ID_COLUMN, category.id);
        contentValues.put(PriceCategoryTable.VENDOR_ID_COLUMN, category.vendorId);
        contentValues.put(PriceCategoryTable.NAME_COLUMN, category.name);
        contentValues.put(PriceCategoryTable.ORDER_INDEX_COLUMN, category.orderIndex);

        return contentValues;
    }
}
