/*
 * Supplies StorIO with the queries and values it needs to write a TradeOutletPhotoType. The
 * library's default put chooses between the update query, which targets the row by id, and the
 * insert query. Both take their column values from mapToContentValues.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TradeOutletPhotoTypeStorIOSQLitePutResolver extends DefaultPutResolver<TradeOutletPhotoType> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull TradeOutletPhotoType object) {
        // Only the table is set here. The inserted values, including the primary key id, come from
        // mapToContentValues.
        return InsertQuery.builder()
                .table(TradeOutletPhotoTypeTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull TradeOutletPhotoType object) {
        // Targets exactly one row, because id is the table's primary key.
        return UpdateQuery.builder()
                .table(TradeOutletPhotoTypeTable.NAME)
                .where(TradeOutletPhotoTypeTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull TradeOutletPhotoType object) {
        // The capacity of 3 matches the three columns written below.
        ContentValues contentValues = new ContentValues(3);

        // The id is written along with the other fields, so an insert stores the key the later
        // update and delete queries match on.
        contentValues.put(TradeOutletPhotoTypeTable.ID_COLUMN, object.id);
        contentValues.put(TradeOutletPhotoTypeTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(TradeOutletPhotoTypeTable.NAME_COLUMN, object.name);

        return contentValues;
    }
}
