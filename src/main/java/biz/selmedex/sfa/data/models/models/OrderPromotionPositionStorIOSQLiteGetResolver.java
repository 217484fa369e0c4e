/*
 * Builds an OrderPromotionPosition from the current cursor row. Each of the eight table columns is
 * looked up by name, so the order of columns in the query does not matter.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class OrderPromotionPositionStorIOSQLiteGetResolver extends DefaultGetResolver<OrderPromotionPosition> {

    @NonNull
    @Override
    public OrderPromotionPosition mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // Product category, product name and packaging id have no columns, so they stay null on
        // objects read from the database unless the caller sets them afterwards.
        OrderPromotionPosition position = new OrderPromotionPosition();

        position.setId(cursor.getString(cursor.getColumnIndex(OrderPromotionPositionTable.ID_COLUMN)));
        position.setOrderId(cursor.getString(cursor.getColumnIndex(OrderPromotionPositionTable.ORDER_ID_COLUMN)));
        position.setProductId(cursor.getString(cursor.getColumnIndex(OrderPromotionPositionTable.PRODUCT_ID_COLUMN)));
        position.setCurrencyIso(cursor.getString(cursor.getColumnIndex(OrderPromotionPositionTable.CURRENCY_ISO_COLUMN)));
        // Numeric columns are read as doubles to match the REAL type the table declares for
        // quantity, price and sum.
        position.setQuantity(cursor.getDouble(cursor.getColumnIndex(OrderPromotionPositionTable.QUANTITY_COLUMN)));
        position.setPriceCategoryId(cursor.getString(cursor.getColumnIndex(OrderPromotionPositionTable.PRICE_CATEGORY_ID_COLUMN)));
        position.setPrice(cursor.getDouble(cursor.getColumnIndex(OrderPromotionPositionTable.PRICE_COLUMN)));
        position.setSum(cursor.getDouble(cursor.getColumnIndex(OrderPromotionPositionTable.SUM_COLUMN)));

        return position;
    }
}
