/*
 * Turns a UserActivityModel into the table name, key filter and column values that StorIO needs to
 * save it in user_activity. The library uses the update query's table and where clause to decide
 * whether a row with this id exists, then updates that row or inserts a new one. In both cases the
 * values written come from mapToContentValues. All column names come from UserActivityModelTable,
 * so the two classes must stay in step.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class UserActivityModelStorIOSQLitePutResolver extends DefaultPutResolver<UserActivityModel> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull UserActivityModel object) {
        // The insert query names only the table, because the columns and values are supplied
        // separately by mapToContentValues.
        return InsertQuery.builder()
                .table(UserActivityModelTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull UserActivityModel object) {
        // The row is matched on id, which is the TEXT PRIMARY KEY of user_activity, so this filter
        // matches at most one row.
        return UpdateQuery.builder()
                .table(UserActivityModelTable.NAME)
                .where(UserActivityModelTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull UserActivityModel object) {
        // The initial capacity of 19 matches the 19 puts below. Adding a column means adding a put
        // here and a column in createTable.
        final ContentValues contentValues = new ContentValues(19);

        contentValues.put(UserActivityModelTable.ID_COLUMN, object.id);
        contentValues.put(UserActivityModelTable.CUSTOMER_ID_COLUMN, object.customerId);
        contentValues.put(UserActivityModelTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(UserActivityModelTable.TRADE_OUTLET_NAME_COLUMN, object.tradeOutletName);
        contentValues.put(UserActivityModelTable.TRADE_OUTLET_ADDRESS_COLUMN, object.tradeOutletAddress);
        contentValues.put(UserActivityModelTable.DATE_IN_STRING_FORMAT_COLUMN, object.dateInStringFormat);
        contentValues.put(UserActivityModelTable.DATE_IN_UNIX_FORMAT_COLUMN, object.dateInUnixFormat);
        // ContentValues is keyed by column name, so the order of these puts does not have to
        // follow the column order of the table.
        contentValues.put(UserActivityModelTable.IS_CHECK_IN_COLUMN, object.isCheckIn);
        contentValues.put(UserActivityModelTable.CHECK_IN_TYPE_COLUMN, object.checkInType);
        contentValues.put(UserActivityModelTable.IS_HAVE_PHOTO_COLUMN, object.isHavePhoto);
        contentValues.put(UserActivityModelTable.IS_HAVE_ORDER_COLUMN, object.isHaveOrder);
        contentValues.put(UserActivityModelTable.IS_HAVE_TASK_COLUMN, object.isHaveTask);
        contentValues.put(UserActivityModelTable.IS_HAVE_PROCESS_COLUMN, object.isHaveProcess);
        contentValues.put(UserActivityModelTable.IS_HAVE_PAYMENT_COLUMN, object.isHavePayment);
        contentValues.put(UserActivityModelTable.IS_HAVE_STORE_CHECK_COLUMN, object.isHaveStoreCheck);
        contentValues.put(UserActivityModelTable.IS_LAST_ORDER_DRAFT_COLUMN, object.isLastOrderDraft);
        contentValues.put(UserActivityModelTable.SYNC_COLUMN, object.sync);
        contentValues.put(UserActivityModelTable.LATITUDE_COLUMN, object.latitude);
        contentValues.put(UserActivityModelTable.LONGITUDE_COLUMN, object.longitude);

        return contentValues;
    }
}
