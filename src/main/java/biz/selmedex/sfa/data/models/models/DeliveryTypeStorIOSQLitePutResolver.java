/*
 * Supplies the queries and values StorIO uses to save a DeliveryType: the update by id runs first
 * and, if it changes no row, the insert adds one, both using the values from mapToContentValues.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class DeliveryTypeStorIOSQLitePutResolver extends DefaultPutResolver<DeliveryType> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull DeliveryType object) {
        // Only the table is named; the inserted columns come from mapToContentValues.
        return InsertQuery.builder()
                .table(DeliveryTypeTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull DeliveryType object) {
        // Matching on the primary key limits the update to the single row with this id.
        return UpdateQuery.builder()
                .table(DeliveryTypeTable.NAME)
                .where(DeliveryTypeTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull DeliveryType object) {
        // Capacity 3 matches the three puts below; each key must equal a column created by
        // DeliveryTypeTable.
        ContentValues contentValues = new ContentValues(3);

        contentValues.put(DeliveryTypeTable.ID_COLUMN, object.id);
        contentValues.put(DeliveryTypeTable.NAME_COLUMN, object.name);
        contentValues.put(DeliveryTypeTable.ORDER_INDEX_COLUMN, object.orderIndex);

        return contentValues;
    }
}
