/*
 * Gives StorIO the queries and values for saving a Discount: DefaultPutResolver tries the update
 * matched on id first and runs the insert only when that update changed no rows, using
 * mapToContentValues for both.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class DiscountStorIOSQLitePutResolver extends DefaultPutResolver<Discount> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Discount object) {
        // The insert names only the table; its columns come from the content values.
        return InsertQuery.builder()
                .table(DiscountTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Discount object) {
        // Rows are matched on id alone, even though groupId, brandId and relationshipId are also
        // stored.
        return UpdateQuery.builder()
                .table(DiscountTable.NAME)
                .where(DiscountTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Discount object) {
        // Capacity 5 matches the five puts below; each key must equal a column that DiscountTable
        // creates.
        ContentValues contentValues = new ContentValues(5);

        contentValues.put(DiscountTable.GROUP_ID_COLUMN, object.groupId);
        contentValues.put(DiscountTable.BRAND_ID_COLUMN, object.brandId);
        contentValues.put(DiscountTable.RELATIONSHIP_ID_COLUMN, object.relationshipId);
        contentValues.put(DiscountTable.ID_COLUMN, object.id);
        contentValues.put(DiscountTable.PERCENT_COLUMN, object.percent);

        return contentValues;
    }
}
