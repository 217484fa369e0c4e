/*
 * Supplies StorIO with what it needs to put a PromotionTradeOutlet: the insert target, an update
 * filter on the composite key, and the column values used in either case.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PromotionTradeOutletStorIOSQLitePutResolver extends DefaultPutResolver<PromotionTradeOutlet> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromotionTradeOutlet object) {
        // Only the table is set here, because the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(PromotionTradeOutletTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromotionTradeOutlet object) {
        // The library uses this key filter to decide between updating the existing row and
        // inserting a new one, so putting the same pair twice leaves one row.
        return UpdateQuery.builder()
                .table(PromotionTradeOutletTable.NAME)
                .where(PromotionTradeOutletTable.TRADE_OUTLET_ID_COLUMN + " = ?" + " AND " + PromotionTradeOutletTable.PROMOTION_ID_COLUMN + " = ?")
                .whereArgs(object.tradeOutletId, object.promotionId)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromotionTradeOutlet object) {
        // The capacity of 2 matches the two columns written below. Because both key values are
        // written, an update rewrites the key with the same values it matched on.
        final ContentValues contentValues = new ContentValues(2);
        contentValues.put(PromotionTradeOutletTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(PromotionTradeOutletTable.PROMOTION_ID_COLUMN, object.promotionId);
        return contentValues;
    }
}
