/*
 * Turns the current row of a StorIO query on the promo_offers2 table into a PromoOffer2, reading
 * each column by the names PromoOffer2Table defines. Flag columns stored as integers become
 * booleans. Optional limit and range columns are copied only when the row holds a value, so a NULL
 * leaves the field as the new object set it. The put resolver writes the same columns, so adding a
 * column means changing the table, this reader and the writer together.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

/**
 * DefaultGetResolver runs the query itself; only the step from one row to one object is defined
 * here.
 */
public class PromoOffer2StorIOSQLiteGetResolver extends DefaultGetResolver<PromoOffer2> {
    @NonNull
    @Override
    public PromoOffer2 mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // A fresh object is made for each row, so nothing is shared between the offers built from
        // one cursor.
        final PromoOffer2 promoOffer = new PromoOffer2();

        // getColumnIndex returns -1 for a column the query did not select, so any query read
        // through this resolver must include every column used below.
        promoOffer.id = cursor.getString(cursor.getColumnIndex(PromoOffer2Table.ID_COLUMN));
        promoOffer.type = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.TYPE_COLUMN));
        promoOffer.name = cursor.getString(cursor.getColumnIndex(PromoOffer2Table.NAME_COLUMN));
        promoOffer.description = cursor.getString(cursor.getColumnIndex(PromoOffer2Table.DESCRIPTION_COLUMN));
        promoOffer.dateFromTimestamp = cursor.getLong(cursor.getColumnIndex(PromoOffer2Table.DATE_FROM_TIMESTAMP_COLUMN));
        promoOffer.dateTillTimestamp = cursor.getLong(cursor.getColumnIndex(PromoOffer2Table.DATE_TILL_TIMESTAMP_COLUMN));
        promoOffer.currencyIso = cursor.getString(cursor.getColumnIndex(PromoOffer2Table.CURRENCY_ISO_COLUMN));
        promoOffer.priority = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.PRIORITY_COLUMN));
        // Only the stored value 1 counts as true, and 0 or any other number gives false. The put
        // resolver stores booleans as 1 or 0, so a write followed by a read keeps the value.
        promoOffer.isRequired = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.IS_REQUIRED_COLUMN)) == 1;
        promoOffer.isMultiple = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.IS_MULTIPLE_COLUMN)) == 1;
        promoOffer.limitTotal = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.LIMIT_TOTAL_COLUMN));
        promoOffer.usedLimitTotal = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.USED_LIMIT_TOTAL_COLUMN));
        promoOffer.limitPerOrder = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.LIMIT_PER_ORDER_COLUMN));
        promoOffer.limitPerTradeOutlet = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.LIMIT_PER_TRADE_OUTLET_COLUMN));
        // Optional bound: the isNull check skips a NULL column, so the field keeps whatever the
        // constructor gave it instead of a number read from NULL. The same pattern repeats for
        // every min and max below.
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.SKU_MIN_COLUMN)))
            promoOffer.skuMin = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.SKU_MIN_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.SKU_MAX_COLUMN)))
            promoOffer.skuMax = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.SKU_MAX_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.COUNT_MIN_COLUMN)))
            promoOffer.countMin = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.COUNT_MIN_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.COUNT_MAX_COLUMN)))
            promoOffer.countMax = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.COUNT_MAX_COLUMN));
        // Packaging id and entity property id are read without a check, unlike the numeric bounds
        // that follow them.
        promoOffer.packagingId = cursor.getString(cursor.getColumnIndex(PromoOffer2Table.PACKAGING_ID_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.PACKAGING_MIN_COLUMN)))
            promoOffer.packagingMin = cursor.getDouble(cursor.getColumnIndex(PromoOffer2Table.PACKAGING_MIN_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.PACKAGING_MAX_COLUMN)))
            promoOffer.packagingMax = cursor.getDouble(cursor.getColumnIndex(PromoOffer2Table.PACKAGING_MAX_COLUMN));
        promoOffer.entityPropertyId = cursor.getString(cursor.getColumnIndex(PromoOffer2Table.ENTITY_PROPERTY_ID_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.ENTITY_PROPERTY_MIN_COLUMN)))
            promoOffer.entityPropertyMin = cursor.getDouble(cursor.getColumnIndex(PromoOffer2Table.ENTITY_PROPERTY_MIN_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.ENTITY_PROPERTY_MAX_COLUMN)))
            promoOffer.entityPropertyMax = cursor.getDouble(cursor.getColumnIndex(PromoOffer2Table.ENTITY_PROPERTY_MAX_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.SUM_MIN_COLUMN)))
            promoOffer.sumMin = cursor.getFloat(cursor.getColumnIndex(PromoOffer2Table.SUM_MIN_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.SUM_MAX_COLUMN)))
            promoOffer.sumMax = cursor.getFloat(cursor.getColumnIndex(PromoOffer2Table.SUM_MAX_COLUMN));
        // The three discount mode flags follow the same rule as isRequired: only 1 means true.
        promoOffer.discountPerOrder = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.DISCOUNT_PER_ORDER_COLUMN)) == 1;
        promoOffer.discountPerPositions = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.DISCOUNT_PER_POSITIONS_COLUMN)) == 1;
        promoOffer.overrideDiscounts = cursor.getInt(cursor.getColumnIndex(PromoOffer2Table.OVERRIDE_DISCOUNTS_COLUMN)) == 1;
        promoOffer.discount = cursor.getDouble(cursor.getColumnIndex(PromoOffer2Table.DISCOUNT_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.DISCOUNTS_SUM_MAX_COLUMN)))
            promoOffer.discountsSumMax = cursor.getFloat(cursor.getColumnIndex(PromoOffer2Table.DISCOUNTS_SUM_MAX_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.GIFTS_SUM_MAX_COLUMN)))
            promoOffer.giftsSumMax = cursor.getFloat(cursor.getColumnIndex(PromoOffer2Table.GIFTS_SUM_MAX_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2Table.USED_GIFTS_SUM_COLUMN)))
            promoOffer.usedGiftsSum = cursor.getFloat(cursor.getColumnIndex(PromoOffer2Table.USED_GIFTS_SUM_COLUMN));

        // The object is returned even when every optional column was NULL, and callers then see
        // the constructor's values in those fields.
        return promoOffer;
    }
}
