/*
 * Writes a PromoOffer2 into the promo_offers2 table through StorIO. mapToContentValues turns the
 * object's fields into column values under the names PromoOffer2Table defines. The two query
 * methods name the table and the row to touch. StorIO's DefaultPutResolver uses the update query's
 * where clause to learn whether a row with this id exists, then updates that row or inserts a new
 * one, so putting the same offer twice leaves one row.
 */
package biz.selmedex.sfa.promoOffers2;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PromoOffer2StorIOSQLitePutResolver extends DefaultPutResolver<PromoOffer2> {
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromoOffer2 customer) {
        // Capacity 33 matches the 33 columns put below, so the map is sized once.
        final ContentValues contentValues = new ContentValues(33);

        // The id is written into the values too, so an inserted row takes its primary key from the
        // object.
        contentValues.put(PromoOffer2Table.ID_COLUMN, customer.id);
        contentValues.put(PromoOffer2Table.TYPE_COLUMN, customer.type);
        contentValues.put(PromoOffer2Table.NAME_COLUMN, customer.name);
        contentValues.put(PromoOffer2Table.DESCRIPTION_COLUMN, customer.description);
        contentValues.put(PromoOffer2Table.DATE_FROM_TIMESTAMP_COLUMN, customer.dateFromTimestamp);
        contentValues.put(PromoOffer2Table.DATE_TILL_TIMESTAMP_COLUMN, customer.dateTillTimestamp);
        contentValues.put(PromoOffer2Table.CURRENCY_ISO_COLUMN, customer.currencyIso);
        contentValues.put(PromoOffer2Table.PRIORITY_COLUMN, customer.priority);
        // Booleans are stored as 1 or 0 in INTEGER columns, and the get resolver reads them back
        // with == 1.
        contentValues.put(PromoOffer2Table.IS_REQUIRED_COLUMN, customer.isRequired);
        contentValues.put(PromoOffer2Table.IS_MULTIPLE_COLUMN, customer.isMultiple);
        contentValues.put(PromoOffer2Table.LIMIT_TOTAL_COLUMN, customer.limitTotal);
        contentValues.put(PromoOffer2Table.USED_LIMIT_TOTAL_COLUMN, customer.usedLimitTotal);
        contentValues.put(PromoOffer2Table.LIMIT_PER_ORDER_COLUMN, customer.limitPerOrder);
        contentValues.put(PromoOffer2Table.LIMIT_PER_TRADE_OUTLET_COLUMN, customer.limitPerTradeOutlet);
        // Optional bounds are put without checks; a null value writes SQL NULL, which the get
        // resolver's isNull checks then skip.
        contentValues.put(PromoOffer2Table.SKU_MIN_COLUMN, customer.skuMin);
        contentValues.put(PromoOffer2Table.SKU_MAX_COLUMN, customer.skuMax);
        contentValues.put(PromoOffer2Table.COUNT_MIN_COLUMN, customer.countMin);
        contentValues.put(PromoOffer2Table.COUNT_MAX_COLUMN, customer.countMax);
        contentValues.put(PromoOffer2Table.PACKAGING_ID_COLUMN, customer.packagingId);
        contentValues.put(PromoOffer2Table.PACKAGING_MIN_COLUMN, customer.packagingMin);
        contentValues.put(PromoOffer2Table.PACKAGING_MAX_COLUMN, customer.packagingMax);
        contentValues.put(PromoOffer2Table.ENTITY_PROPERTY_ID_COLUMN, customer.entityPropertyId);
        contentValues.put(PromoOffer2Table.ENTITY_PROPERTY_MIN_COLUMN, customer.entityPropertyMin);
        contentValues.put(PromoOffer2Table.ENTITY_PROPERTY_MAX_COLUMN, customer.entityPropertyMax);
        contentValues.put(PromoOffer2Table.SUM_MIN_COLUMN, customer.sumMin);
        contentValues.put(PromoOffer2Table.SUM_MAX_COLUMN, customer.sumMax);
        contentValues.put(PromoOffer2Table.DISCOUNT_PER_ORDER_COLUMN, customer.discountPerOrder);
        contentValues.put(PromoOffer2Table.DISCOUNT_PER_POSITIONS_COLUMN, customer.discountPerPositions);
        contentValues.put(PromoOffer2Table.OVERRIDE_DISCOUNTS_COLUMN, customer.overrideDiscounts);
        contentValues.put(PromoOffer2Table.DISCOUNT_COLUMN, customer.discount);
        contentValues.put(PromoOffer2Table.DISCOUNTS_SUM_MAX_COLUMN, customer.discountsSumMax);
        contentValues.put(PromoOffer2Table.GIFTS_SUM_MAX_COLUMN, customer.giftsSumMax);
        contentValues.put(PromoOffer2Table.USED_GIFTS_SUM_COLUMN, customer.usedGiftsSum);

        return contentValues;
    }

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromoOffer2 customer) {
        // Only the table is set, because the column values come from mapToContentValues; the
        // customer argument is not read here.
        return InsertQuery.builder()
            .table(PromoOffer2Table.NAME)
            .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromoOffer2 customer) {
        // The update matches by primary key alone, so it replaces every column of the one row
        // whose id equals customer.id with the values built above.
        return UpdateQuery.builder()
            .table(PromoOffer2Table.NAME)
            .where(PromoOffer2Table.ID_COLUMN + " = ?")
            .whereArgs(customer.id)
            .build();
    }
}
