/*
 * Turns a PromoOffer2GiftPositionsGroup into column values for promo_offer2_gift_positions_group
 * and tells StorIO which row a put targets. The default put resolver looks for a row matching the
 * update query's where clause, updating it if found and inserting otherwise. It writes the values
 * from mapToContentValues in either case.
 */
package biz.selmedex.sfa.promoOffers2;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PromoOffer2GiftPositionsGroupStorIOSQLitePutResolver extends DefaultPutResolver<PromoOffer2GiftPositionsGroup> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromoOffer2GiftPositionsGroup object) {
        // Only the table is named, because the columns come from the content values.
        return InsertQuery.builder()
                .table(PromoOffer2GiftPositionsGroupTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromoOffer2GiftPositionsGroup object) {
        // Matches on both id and promoOfferId, the composite primary key, so the same group id
        // under another offer is left untouched.
        return UpdateQuery.builder()
                .table(PromoOffer2GiftPositionsGroupTable.NAME)
                .where(PromoOffer2GiftPositionsGroupTable.ID_COLUMN + " = ? AND " + PromoOffer2GiftPositionsGroupTable.PROMO_OFFER_ID_COLUMN + " = ?")
                .whereArgs(object.getId(), object.getPromoOfferId())
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromoOffer2GiftPositionsGroup object) {
        // The capacity of 14 equals the number of puts below.
        ContentValues contentValues = new ContentValues(14);

        contentValues.put(PromoOffer2GiftPositionsGroupTable.ID_COLUMN, object.getId());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.PROMO_OFFER_ID_COLUMN, object.getPromoOfferId());
        // A null getter result is put as SQL NULL, which the get resolver reads back as null, so
        // an unset bound survives a round trip. The gifts list is not written.
        contentValues.put(PromoOffer2GiftPositionsGroupTable.SKU_MIN_COLUMN, object.getSkuMin());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.SKU_MAX_COLUMN, object.getSkuMax());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.COUNT_MIN_COLUMN, object.getCountMin());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.COUNT_MAX_COLUMN, object.getCountMax());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.PACKAGING_ID_COLUMN, object.getPackagingId());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.PACKAGING_MIN_COLUMN, object.getPackagingMin());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.PACKAGING_MAX_COLUMN, object.getPackagingMax());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.ENTITY_PROPERTY_ID_COLUMN, object.getEntityPropertyId());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.ENTITY_PROPERTY_MIN_COLUMN, object.getEntityPropertyMin());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.ENTITY_PROPERTY_MAX_COLUMN, object.getEntityPropertyMax());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.SUM_MIN_COLUMN, object.getSumMin());
        contentValues.put(PromoOffer2GiftPositionsGroupTable.SUM_MAX_COLUMN, object.getSumMax());

        return contentValues;
    }

}
