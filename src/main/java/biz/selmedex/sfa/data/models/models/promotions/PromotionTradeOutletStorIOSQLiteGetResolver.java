/*
 * Turns the current row of a promotionsTradeOutlets cursor into a new PromotionTradeOutlet.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PromotionTradeOutletStorIOSQLiteGetResolver extends DefaultGetResolver<PromotionTradeOutlet> {

    @NonNull
    @Override
    public PromotionTradeOutlet mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        final PromotionTradeOutlet promotionTradeOutlet = new PromotionTradeOutlet();
        // Columns are found by name, not position, so a query may select them in any order. Both
        // key columns must be present in the cursor.
        promotionTradeOutlet.tradeOutletId = cursor.getString(cursor.getColumnIndex(PromotionTradeOutletTable.TRADE_OUTLET_ID_COLUMN));
        promotionTradeOutlet.promotionId = cursor.getString(cursor.getColumnIndex(PromotionTradeOutletTable.PROMOTION_ID_COLUMN));

        return promotionTradeOutlet;
    }
}
