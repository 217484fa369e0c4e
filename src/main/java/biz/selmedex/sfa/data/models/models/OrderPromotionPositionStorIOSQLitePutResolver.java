/*
 * Turns an OrderPromotionPosition into the insert query, update query and column values that
 * StorIO needs for a put. DefaultPutResolver chooses between the update and the insert by whether
 * a row with this id exists. Both paths write the same content values.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class OrderPromotionPositionStorIOSQLitePutResolver extends DefaultPutResolver<OrderPromotionPosition> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull OrderPromotionPosition position) {
        // Only the table is named here because the column values come from mapToContentValues.
        return InsertQuery.builder()
                .table(OrderPromotionPositionTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull OrderPromotionPosition position) {
        // Matches on the id column alone, so a put replaces every stored column of the existing
        // row that has this id.
        return UpdateQuery.builder()
                .table(OrderPromotionPositionTable.NAME)
                .where(OrderPromotionPositionTable.ID_COLUMN + " = ?")
                .whereArgs(position.getId())
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull OrderPromotionPosition position) {
        // The initial capacity of 8 matches the eight columns put below. Product category, product
        // name and packaging id are never written, so they are lost on a database round trip.
        ContentValues contentValues = new ContentValues(8);

        contentValues.put(OrderPromotionPositionTable.ID_COLUMN, position.getId());
        contentValues.put(OrderPromotionPositionTable.ORDER_ID_COLUMN, position.getOrderId());
        contentValues.put(OrderPromotionPositionTable.PRODUCT_ID_COLUMN, position.getProductId());
        contentValues.put(OrderPromotionPositionTable.CURRENCY_ISO_COLUMN, position.getCurrencyIso());
        contentValues.put(OrderPromotionPositionTable.QUANTITY_COLUMN, position.getQuantity());
        contentValues.put(OrderPromotionPositionTable.PRICE_CATEGORY_ID_COLUMN, position.getPriceCategoryId());
        contentValues.put(OrderPromotionPositionTable.PRICE_COLUMN, position.getPrice());
        contentValues.put(OrderPromotionPositionTable.SUM_COLUMN, position.getSum());

        return contentValues;
    }
}
