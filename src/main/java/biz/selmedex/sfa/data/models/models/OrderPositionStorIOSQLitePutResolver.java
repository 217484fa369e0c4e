/*
 * Turns an OrderPosition into a SQLite write for the orderPositions table. StorIO's
 * DefaultPutResolver first runs the update query keyed on id. If no row was updated, it inserts
 * using the content values, so a put acts as an upsert. Only fields that have columns are written,
 * and previousPrices goes in only through its JSON text.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class OrderPositionStorIOSQLitePutResolver extends DefaultPutResolver<OrderPosition> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull OrderPosition object) {
        // The insert needs only the table name; the row data come from mapToContentValues.
        return InsertQuery.builder()
                .table(OrderPositionTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull OrderPosition object) {
        // Matches the row by id; if no stored row has this id, nothing is updated and the put
        // falls through to an insert of a new row.
        return UpdateQuery.builder()
                .table(OrderPositionTable.NAME)
                .where(OrderPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull OrderPosition object) {
        // Initial capacity 20 matches the twenty columns put below.
        ContentValues contentValues = new ContentValues(20);

        contentValues.put(OrderPositionTable.ID_COLUMN, object.id);
        contentValues.put(OrderPositionTable.ORDER_ID_COLUMN, object.orderId);
        contentValues.put(OrderPositionTable.PRODUCT_ID_COLUMN, object.productId);
        contentValues.put(OrderPositionTable.CURRENCY_ISO_COLUMN, object.currencyIso);
        contentValues.put(OrderPositionTable.QUANTITY_COLUMN, object.quantity);
        contentValues.put(OrderPositionTable.DISCOUNT_PERCENT_COLUMN, object.discountPercent);
        contentValues.put(OrderPositionTable.PRICE_CATEGORY_ID_COLUMN, object.priceCategoryId);
        contentValues.put(OrderPositionTable.PROMO_OFFER_ID_COLUMN, object.promoOfferId);
        // Booleans are kept by SQLite as 1 or 0 in the INTEGER column that the get resolver
        // compares with 1.
        contentValues.put(OrderPositionTable.IS_GIFT_COLUMN, object.isGift);
        contentValues.put(OrderPositionTable.PRICE_COLUMN, object.price);
        // A null originalPrice, like a null isApproved below, is written as SQL NULL, which the
        // get resolver maps back to null.
        contentValues.put(OrderPositionTable.ORIGINAL_PRICE_COLUMN, object.originalPrice);
        contentValues.put(OrderPositionTable.SUM_COLUMN, object.sum);
        contentValues.put(OrderPositionTable.QUANTITY_DELTA_COLUMN, object.quantityDelta);
        contentValues.put(OrderPositionTable.PRICE_DELTA_COLUMN, object.priceDelta);
        contentValues.put(OrderPositionTable.SUM_DELTA_COLUMN, object.sumDelta);
        contentValues.put(OrderPositionTable.WAREHOUSE_ID_COLUMN, object.warehouseId);
        contentValues.put(OrderPositionTable.PACKAGING_ID_COLUMN, object.packagingId);
        contentValues.put(OrderPositionTable.IS_APPROVED_COLUMN, object.isApproved);
        // Holds whatever convertInnerModelsToJSON last produced; the previousPrices list itself is
        // not written.
        contentValues.put(OrderPositionTable.PREVIOUS_PRICES_JSON_COLUMN, object.previousPricesJson);
        contentValues.put(OrderPositionTable.PRICE_CATEGORY_CHANGED_MANUALLY_COLUMN, object.priceCategoryChangedManually);

        return contentValues;
    }
}
