/*
 * Maps a StoreCheck to the StorIO insert, update and row values for the storeChecks table. The
 * update query matches on id, which StorIO's default put uses to update an existing row or
 * otherwise insert a new one. Only storeCheckJson is written, not the in-memory positions, so
 * convertInnerModelsToJSON has to run first for list changes to be saved.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class StoreCheckStorIOSQLitePutResolver extends DefaultPutResolver<StoreCheck> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull StoreCheck object) {
        return InsertQuery.builder()
                .table(StoreCheckTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull StoreCheck object) {
        return UpdateQuery.builder()
                .table(StoreCheckTable.NAME)
                .where(StoreCheckTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull StoreCheck object) {
        // Capacity seven matches the seven columns put below; every column is written on each put,
        // so a null field overwrites the stored value with NULL.
        ContentValues contentValues = new ContentValues(7);

        contentValues.put(StoreCheckTable.ID_COLUMN, object.id);

        contentValues.put(StoreCheckTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);

        contentValues.put(StoreCheckTable.ADDRESS_COLUMN, object.address);

        contentValues.put(StoreCheckTable.CREATED_TIMESTAMP_COLUMN, object.createdTimestamp);

        contentValues.put(StoreCheckTable.STORE_CHECK_JSON_COLUMN, object.storeCheckJson);

        contentValues.put(StoreCheckTable.NUMBER_COLUMN, object.number);

        contentValues.put(StoreCheckTable.SYNC_COLUMN, object.sync);

        return contentValues;
    }

}
