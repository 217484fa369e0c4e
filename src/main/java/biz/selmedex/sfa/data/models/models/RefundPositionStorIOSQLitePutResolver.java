/*
 * Tells StorIO how to save a RefundPosition. StorIO's DefaultPutResolver first runs the update
 * from mapToUpdateQuery with the values from mapToContentValues. It inserts through
 * mapToInsertQuery only when no row was updated, so saving the same id twice replaces the row
 * instead of adding a second one.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class RefundPositionStorIOSQLitePutResolver extends DefaultPutResolver<RefundPosition> {

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull RefundPosition object) {
        return UpdateQuery.builder()
                .table(RefundPositionTable.NAME)
                .where(RefundPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.getId())
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull RefundPosition object) {
        // The capacity of 15 matches the fifteen columns put below. productCategory and
        // productName are not stored.
        ContentValues contentValues = new ContentValues(15);
        contentValues.put(RefundPositionTable.ID_COLUMN, object.getId());
        contentValues.put(RefundPositionTable.REFUND_ID_COLUMN, object.getRefundId());
        contentValues.put(RefundPositionTable.PRODUCT_ID_COLUMN, object.getProductId());
        contentValues.put(RefundPositionTable.CURRENCY_ISO_COLUMN, object.getCurrencyIso());
        contentValues.put(RefundPositionTable.QUANTITY_COLUMN, object.getQuantity());
        contentValues.put(RefundPositionTable.PRICE_CATEGORY_ID_COLUMN, object.getPriceCategoryId());
        contentValues.put(RefundPositionTable.DISCOUNT_PERCENT_COLUMN, object.getDiscountPercent());
        contentValues.put(RefundPositionTable.PRICE_COLUMN, object.getPrice());
        contentValues.put(RefundPositionTable.SUM_COLUMN, object.getSum());
        contentValues.put(RefundPositionTable.QUANTITY_DELTA_COLUMN, object.getQuantityDelta());
        contentValues.put(RefundPositionTable.PRICE_DELTA_COLUMN, object.getPriceDelta());
        contentValues.put(RefundPositionTable.SUM_DELTA_COLUMN, object.getSumDelta());
        contentValues.put(RefundPositionTable.COMMENT_COLUMN, object.getComment());
        contentValues.put(RefundPositionTable.PACKAGING_ID_COLUMN, object.getPackagingId());
        // The Boolean is written into the INTEGER column as 1 or 0, which the get resolver
        // compares with 1 when reading back.
        contentValues.put(RefundPositionTable.PRICE_CATEGORY_CHANGED_MANUALLY_COLUMN, object.isPriceCategoryChangedManually());

        return contentValues;
    }

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull RefundPosition object) {
        // Only the table is needed here; the row content comes from mapToContentValues.
        return InsertQuery.builder()
                .table(RefundPositionTable.NAME)
                .build();
    }
}
