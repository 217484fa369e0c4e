/*
 * Rebuilds a PromoOffer2GiftPositionsGroup from the current cursor row, column by column, through
 * the public setters. Text columns are copied directly. Each numeric column is read only when it
 * is not NULL, so absent bounds stay null on the object. The gifts list is not read, so it is null
 * on every object returned.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PromoOffer2GiftPositionsGroupStorIOSQLiteGetResolver extends DefaultGetResolver<PromoOffer2GiftPositionsGroup> {

    @NonNull
    @Override
    public PromoOffer2GiftPositionsGroup mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {

        PromoOffer2GiftPositionsGroup promoOffer2GiftPositionsGroup = new PromoOffer2GiftPositionsGroup();

        // getString returns null for a NULL column, so the text fields need no null check.
        promoOffer2GiftPositionsGroup.setId(cursor.getString(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.ID_COLUMN)));
        promoOffer2GiftPositionsGroup.setPromoOfferId(cursor.getString(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.PROMO_OFFER_ID_COLUMN)));
        // The isNull check matters because getInt on a NULL column yields 0, which would turn an
        // absent minimum into a minimum of 0. For a row with skuMin NULL and skuMax 5, skuMin
        // stays null and skuMax becomes 5.
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.SKU_MIN_COLUMN)))
            promoOffer2GiftPositionsGroup.setSkuMin(cursor.getInt(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.SKU_MIN_COLUMN)));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.SKU_MAX_COLUMN)))
            promoOffer2GiftPositionsGroup.setSkuMax(cursor.getInt(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.SKU_MAX_COLUMN)));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.COUNT_MIN_COLUMN)))
            promoOffer2GiftPositionsGroup.setCountMin(cursor.getInt(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.COUNT_MIN_COLUMN)));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.COUNT_MAX_COLUMN)))
            promoOffer2GiftPositionsGroup.setCountMax(cursor.getInt(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.COUNT_MAX_COLUMN)));
        promoOffer2GiftPositionsGroup.setPackagingId(cursor.getString(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.PACKAGING_ID_COLUMN)));
        // The same guard keeps the packaging, entity-property and sum bounds null rather than 0.0
        // when their columns are NULL.
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.PACKAGING_MIN_COLUMN)))
            promoOffer2GiftPositionsGroup.setPackagingMin(cursor.getDouble(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.PACKAGING_MIN_COLUMN)));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.PACKAGING_MAX_COLUMN)))
            promoOffer2GiftPositionsGroup.setPackagingMax(cursor.getDouble(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.PACKAGING_MAX_COLUMN)));
        promoOffer2GiftPositionsGroup.setEntityPropertyId(cursor.getString(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.ENTITY_PROPERTY_ID_COLUMN)));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.ENTITY_PROPERTY_MIN_COLUMN)))
            promoOffer2GiftPositionsGroup.setEntityPropertyMin(cursor.getDouble(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.ENTITY_PROPERTY_MIN_COLUMN)));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.ENTITY_PROPERTY_MAX_COLUMN)))
            promoOffer2GiftPositionsGroup.setEntityPropertyMax(cursor.getDouble(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.ENTITY_PROPERTY_MAX_COLUMN)));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.SUM_MIN_COLUMN)))
            promoOffer2GiftPositionsGroup.setSumMin(cursor.getDouble(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.SUM_MIN_COLUMN)));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.SUM_MAX_COLUMN)))
            promoOffer2GiftPositionsGroup.setSumMax(cursor.getDouble(cursor.getColumnIndex(PromoOffer2GiftPositionsGroupTable.SUM_MAX_COLUMN)));

        return promoOffer2GiftPositionsGroup;
    }

}
