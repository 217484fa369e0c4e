/*
 * Builds an OrderGiftPosition from the current cursor row, looking up each of the eight stored
 * columns by name, so any query mapped here has to select every one of them. The numeric columns
 * are read with getDouble and no isNull check. productName, productCategory and packagingId are
 * not read and stay null.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class OrderGiftPositionStorIOSQLiteGetResolver extends DefaultGetResolver<OrderGiftPosition> {

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public OrderGiftPosition mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
		OrderGiftPosition object = new OrderGiftPosition();

		// Looking up the column by name keeps the mapping independent of the column order in the
		// SELECT. A column missing from the result gives index -1 instead of a position.
		object.id = cursor.getString(cursor.getColumnIndex(OrderGiftPositionTable.ID_COLUMN));

		object.orderId = cursor.getString(cursor.getColumnIndex(OrderGiftPositionTable.ORDER_ID_COLUMN));

		object.productId = cursor.getString(cursor.getColumnIndex(OrderGiftPositionTable.PRODUCT_ID_COLUMN));

		object.currencyIso = cursor.getString(cursor.getColumnIndex(OrderGiftPositionTable.CURRENCY_ISO_COLUMN));

		object.quantity = cursor.getDouble(cursor.getColumnIndex(OrderGiftPositionTable.QUANTITY_COLUMN));

		object.priceCategoryId = cursor.getString(cursor.getColumnIndex(OrderGiftPositionTable.PRICE_CATEGORY_ID_COLUMN));

		object.price = cursor.getDouble(cursor.getColumnIndex(OrderGiftPositionTable.PRICE_COLUMN));

		object.sum = cursor.getDouble(cursor.getColumnIndex(OrderGiftPositionTable.SUM_COLUMN));

		return object;
	}
}
