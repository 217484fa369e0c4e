/*
 * Maps an OrderGiftPosition to the insert query, update query and content values that StorIO's
 * default put uses. The update query targets the row with the object's id. The insert query names
 * only the table and leaves the columns to the content values. As a result, putting a position
 * whose id already exists rewrites that row instead of adding another.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class OrderGiftPositionStorIOSQLitePutResolver extends DefaultPutResolver<OrderGiftPosition> {

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public InsertQuery mapToInsertQuery(@NonNull OrderGiftPosition object) {
		return InsertQuery.builder()
				.table(OrderGiftPositionTable.NAME)
				.build();
	}

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public UpdateQuery mapToUpdateQuery(@NonNull OrderGiftPosition object) {
		return UpdateQuery.builder()
				.table(OrderGiftPositionTable.NAME)
				.where(OrderGiftPositionTable.ID_COLUMN + " = ?")
				.whereArgs(object.id)
				.build();
	}

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public ContentValues mapToContentValues(@NonNull OrderGiftPosition object) {
		// The capacity of 8 matches the eight stored columns. productName, productCategory and
		// packagingId are not written, so a position that is put and then read back has lost them.
		ContentValues contentValues = new ContentValues(8);

		contentValues.put(OrderGiftPositionTable.ID_COLUMN, object.id);

		contentValues.put(OrderGiftPositionTable.ORDER_ID_COLUMN, object.orderId);

		contentValues.put(OrderGiftPositionTable.PRODUCT_ID_COLUMN, object.productId);

		contentValues.put(OrderGiftPositionTable.CURRENCY_ISO_COLUMN, object.currencyIso);

		contentValues.put(OrderGiftPositionTable.QUANTITY_COLUMN, object.quantity);

		contentValues.put(OrderGiftPositionTable.PRICE_CATEGORY_ID_COLUMN, object.priceCategoryId);

		contentValues.put(OrderGiftPositionTable.PRICE_COLUMN, object.price);

		contentValues.put(OrderGiftPositionTable.SUM_COLUMN, object.sum);

		return contentValues;
	}
}
