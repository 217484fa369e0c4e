/*
 * Turns the current cursor row of the refundPositions table into a new RefundPosition. Each column
 * is found by name through the RefundPositionTable constants and copied in through the setters, so
 * the column order in the query does not matter. The names here must stay the same as those
 * written by the put resolver.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RefundPositionStorIOSQLiteGetResolver extends DefaultGetResolver<RefundPosition> {

    @NonNull
    @Override
    public RefundPosition mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // productCategory and productName have no columns, so they stay null on the returned
        // object.
        RefundPosition object = new RefundPosition();

        object.setId(cursor.getString(cursor.getColumnIndex(RefundPositionTable.ID_COLUMN)));
        object.setRefundId(cursor.getString(cursor.getColumnIndex(RefundPositionTable.REFUND_ID_COLUMN)));
        object.setProductId(cursor.getString(cursor.getColumnIndex(RefundPositionTable.PRODUCT_ID_COLUMN)));
        object.setCurrencyIso(cursor.getString(cursor.getColumnIndex(RefundPositionTable.CURRENCY_ISO_COLUMN)));
        object.setQuantity(cursor.getDouble(cursor.getColumnIndex(RefundPositionTable.QUANTITY_COLUMN)));
        object.setPriceCategoryId(cursor.getString(cursor.getColumnIndex(RefundPositionTable.PRICE_CATEGORY_ID_COLUMN)));
        object.setDiscountPercent(cursor.getDouble(cursor.getColumnIndex(RefundPositionTable.DISCOUNT_PERCENT_COLUMN)));
        object.setPrice(cursor.getDouble(cursor.getColumnIndex(RefundPositionTable.PRICE_COLUMN)));
        object.setSum(cursor.getDouble(cursor.getColumnIndex(RefundPositionTable.SUM_COLUMN)));
        object.setQuantityDelta(cursor.getDouble(cursor.getColumnIndex(RefundPositionTable.QUANTITY_DELTA_COLUMN)));
        object.setPriceDelta(cursor.getDouble(cursor.getColumnIndex(RefundPositionTable.PRICE_DELTA_COLUMN)));
        object.setSumDelta(cursor.getDouble(cursor.getColumnIndex(RefundPositionTable.SUM_DELTA_COLUMN)));
        object.setComment(cursor.getString(cursor.getColumnIndex(RefundPositionTable.COMMENT_COLUMN)));
        object.setPackagingId(cursor.getString(cursor.getColumnIndex(RefundPositionTable.PACKAGING_ID_COLUMN)));
        // The flag is stored as INTEGER, and only the value 1 reads as true. For example, 0 gives
        // false, and so would 2.
        object.setPriceCategoryChangedManually(cursor.getInt(cursor.getColumnIndex(RefundPositionTable.PRICE_CATEGORY_CHANGED_MANUALLY_COLUMN)) == 1);

        return object;
    }
}
