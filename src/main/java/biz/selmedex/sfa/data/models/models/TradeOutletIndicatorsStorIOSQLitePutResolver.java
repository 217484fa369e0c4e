/*
 * Gives StorIO the pieces of a put for TradeOutletIndicators: the target table for inserts, an
 * update matched on id, and the values for all twelve columns. DefaultPutResolver runs the update
 * first and inserts only when no row matched, so putting the same id twice leaves one row holding
 * the latest values.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TradeOutletIndicatorsStorIOSQLitePutResolver extends DefaultPutResolver<TradeOutletIndicators> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull TradeOutletIndicators object) {
        // Only the table is needed here, because the row values come from mapToContentValues.
        return InsertQuery.builder()
                .table(TradeOutletIndicatorsTable.NAME)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull TradeOutletIndicators object) {
        // Matching on the primary key makes a later put for the same id overwrite the earlier row.
        return UpdateQuery.builder()
                .table(TradeOutletIndicatorsTable.NAME)
                .where(TradeOutletIndicatorsTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull TradeOutletIndicators object) {
        // Sized for the twelve columns put below.
        ContentValues contentValues = new ContentValues(12);

        contentValues.put(TradeOutletIndicatorsTable.ID_COLUMN, object.id);
        contentValues.put(TradeOutletIndicatorsTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(TradeOutletIndicatorsTable.DATE_IN_STRING_FORMAT_COLUMN, object.dateInStringFormat);
        contentValues.put(TradeOutletIndicatorsTable.INDICATOR_CREATED_AT_COLUMN, object.indicatorCreatedAt);
        // The Boolean is bound into the INTEGER column as 1 or 0, which the get resolver turns
        // back into true or false by testing for 1.
        contentValues.put(TradeOutletIndicatorsTable.IS_CHECK_IN_COLUMN, object.isCheckIn);
        contentValues.put(TradeOutletIndicatorsTable.IS_HAVE_PHOTO_COLUMN, object.isHavePhoto);
        // Counts go in as plain integers; a value produced by plus, such as 2 + 3, is stored as 5.
        contentValues.put(TradeOutletIndicatorsTable.ORDER_COUNT_COLUMN, object.orderCount);
        contentValues.put(TradeOutletIndicatorsTable.DRAFT_COUNT_COLUMN, object.draftCount);
        contentValues.put(TradeOutletIndicatorsTable.IS_HAVE_TASK_COLUMN, object.isHaveTask);
        contentValues.put(TradeOutletIndicatorsTable.IS_HAVE_PROCESS_COLUMN, object.isHaveProcess);
        contentValues.put(TradeOutletIndicatorsTable.IS_HAVE_PAYMENT_COLUMN, object.isHavePayment);
        contentValues.put(TradeOutletIndicatorsTable.IS_HAVE_STORE_CHECK_COLUMN, object.isHaveStoreCheck);

        return contentValues;
    }
}
