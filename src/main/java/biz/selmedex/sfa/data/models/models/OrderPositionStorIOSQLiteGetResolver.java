/*
 * Builds an OrderPosition from the cursor's current row by looking up each column by name and
 * copying its value into the matching public field. Booleans are stored as integers and some
 * numbers as possibly-NULL columns, so each is decoded here. previousPrices is not filled from the
 * row; callers must call convertJsonsToInnerModels on the result to parse previousPricesJson into
 * the list.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class OrderPositionStorIOSQLiteGetResolver extends DefaultGetResolver<OrderPosition> {

    @NonNull
    @Override
    public OrderPosition mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // Fields not read below, productCategory and productName, stay null, and previousPrices
        // keeps its empty default list.
        OrderPosition object = new OrderPosition();

        // getColumnIndex returns -1 for a column the query did not select, so any query handed to
        // this resolver must select every column named here.
        object.id = cursor.getString(cursor.getColumnIndex(OrderPositionTable.ID_COLUMN));
        object.orderId = cursor.getString(cursor.getColumnIndex(OrderPositionTable.ORDER_ID_COLUMN));
        object.productId = cursor.getString(cursor.getColumnIndex(OrderPositionTable.PRODUCT_ID_COLUMN));
        object.currencyIso = cursor.getString(cursor.getColumnIndex(OrderPositionTable.CURRENCY_ISO_COLUMN));
        object.quantity = cursor.getDouble(cursor.getColumnIndex(OrderPositionTable.QUANTITY_COLUMN));
        object.discountPercent = cursor.getDouble(cursor.getColumnIndex(OrderPositionTable.DISCOUNT_PERCENT_COLUMN));
        object.priceCategoryId = cursor.getString(cursor.getColumnIndex(OrderPositionTable.PRICE_CATEGORY_ID_COLUMN));
        object.promoOfferId = cursor.getString(cursor.getColumnIndex(OrderPositionTable.PROMO_OFFER_ID_COLUMN));
        // Only 1 counts as true; 0, a NULL read as 0, or any other number gives false.
        object.isGift = cursor.getInt(cursor.getColumnIndex(OrderPositionTable.IS_GIFT_COLUMN)) == 1;
        object.price = cursor.getDouble(cursor.getColumnIndex(OrderPositionTable.PRICE_COLUMN));
        // The NULL check keeps originalPrice null, because getDouble would turn NULL into 0.0,
        // which would look like a real price.
        if (!cursor.isNull(cursor.getColumnIndex(OrderPositionTable.ORIGINAL_PRICE_COLUMN)))
            object.originalPrice = cursor.getDouble(cursor.getColumnIndex(OrderPositionTable.ORIGINAL_PRICE_COLUMN));
        object.sum = cursor.getDouble(cursor.getColumnIndex(OrderPositionTable.SUM_COLUMN));
        object.quantityDelta = cursor.getDouble(cursor.getColumnIndex(OrderPositionTable.QUANTITY_DELTA_COLUMN));
        object.priceDelta = cursor.getDouble(cursor.getColumnIndex(OrderPositionTable.PRICE_DELTA_COLUMN));
        object.sumDelta = cursor.getDouble(cursor.getColumnIndex(OrderPositionTable.SUM_DELTA_COLUMN));
        object.warehouseId = cursor.getString(cursor.getColumnIndex(OrderPositionTable.WAREHOUSE_ID_COLUMN));
        object.packagingId = cursor.getString(cursor.getColumnIndex(OrderPositionTable.PACKAGING_ID_COLUMN));
        // The same NULL check applies to isApproved, so an unknown approval stays null instead of
        // becoming false.
        if (!cursor.isNull(cursor.getColumnIndex(OrderPositionTable.IS_APPROVED_COLUMN)))
            object.isApproved = cursor.getInt(cursor.getColumnIndex(OrderPositionTable.IS_APPROVED_COLUMN)) == 1;
        object.previousPricesJson = cursor.getString(cursor.getColumnIndex(OrderPositionTable.PREVIOUS_PRICES_JSON_COLUMN));
        // Decoded like isGift: only a stored 1 gives true.
        object.priceCategoryChangedManually = cursor.getInt(cursor.getColumnIndex(OrderPositionTable.PRICE_CATEGORY_CHANGED_MANUALLY_COLUMN)) == 1;

        return object;
    }
}
