/*
 * Turns one cursor row of the storeChecks table into a StoreCheck by reading each column by name
 * into the matching public field. The positions list is left empty, so callers need
 * convertJsonsToInnerModels before using it.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class StoreCheckStorIOSQLiteGetResolver extends DefaultGetResolver<StoreCheck> {

    @NonNull
    @Override
    public StoreCheck mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {

        StoreCheck object = new StoreCheck();

        // Each lookup is by name, so the query must include every column; getColumnIndex returns
        // -1 for a missing column and the read then fails.
        object.id = cursor.getString(cursor.getColumnIndex(StoreCheckTable.ID_COLUMN));

        object.tradeOutletId = cursor.getString(cursor.getColumnIndex(StoreCheckTable.TRADE_OUTLET_ID_COLUMN));

        object.address = cursor.getString(cursor.getColumnIndex(StoreCheckTable.ADDRESS_COLUMN));

        object.createdTimestamp = cursor.getLong(cursor.getColumnIndex(StoreCheckTable.CREATED_TIMESTAMP_COLUMN));

        object.storeCheckJson = cursor.getString(cursor.getColumnIndex(StoreCheckTable.STORE_CHECK_JSON_COLUMN));

        object.number = cursor.getString(cursor.getColumnIndex(StoreCheckTable.NUMBER_COLUMN));

        object.sync = cursor.getString(cursor.getColumnIndex(StoreCheckTable.SYNC_COLUMN));

        return object;
    }
}
