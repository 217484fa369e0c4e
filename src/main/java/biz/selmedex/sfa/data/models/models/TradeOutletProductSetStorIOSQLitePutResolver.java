/*
 * Supplies StorIO with what it needs to write a TradeOutletProductSet. The library's default put
 * picks between the id-targeted update query and the insert query, and both use the values from
 * mapToContentValues.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TradeOutletProductSetStorIOSQLitePutResolver extends DefaultPutResolver<TradeOutletProductSet> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull TradeOutletProductSet object) {
        // Only the table is named here. Every inserted value, including the key, comes from
        // mapToContentValues.
        return InsertQuery.builder()
                .table(TradeOutletProductSetTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull TradeOutletProductSet object) {
        // The where clause on the primary key limits the update to at most one row.
        return UpdateQuery.builder()
                .table(TradeOutletProductSetTable.NAME)
                .where(TradeOutletProductSetTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull TradeOutletProductSet object) {
        // The capacity of 3 matches the three columns put below.
        ContentValues contentValues = new ContentValues(3);

        // The id is stored with the row, so later updates and deletes keyed on id can find it.
        contentValues.put(TradeOutletProductSetTable.ID_COLUMN, object.id);
        contentValues.put(TradeOutletProductSetTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(TradeOutletProductSetTable.PRODUCT_SET_ID_COLUMN, object.productSetId);

        return contentValues;
    }
}
