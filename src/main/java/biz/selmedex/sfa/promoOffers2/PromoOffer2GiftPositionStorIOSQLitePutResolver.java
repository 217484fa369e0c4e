/*
 * Maps a gift-position object to rows of the promo_offer2_gift_position table for StorIO puts.
 * StorIO's default put resolver uses the update query's where clause to choose between updating
 * the row with the same id and inserting a new one. Both paths write the column values built in
 * mapToContentValues.
 */
package biz.selmedex.sfa.promoOffers2;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

/**
 * Column names come from PromoOffer2GiftPositionTable, so a renamed column must change there, in
 * createTable and here together.
 */
public class PromoOffer2GiftPositionStorIOSQLitePutResolver extends DefaultPutResolver<PromoOffer2GiftPosition> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromoOffer2GiftPosition gift) {
        // Only the table is named, because the columns and values come from mapToContentValues.
        return InsertQuery.builder()
                .table(PromoOffer2GiftPositionTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromoOffer2GiftPosition gift) {
        // Matches on id alone, which is the table's primary key, so an update reaches at most one
        // row.
        return UpdateQuery.builder()
                .table(PromoOffer2GiftPositionTable.NAME)
                .where(PromoOffer2GiftPositionTable.ID_COLUMN + " = ?")
                .whereArgs(gift.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromoOffer2GiftPosition gift) {
        // The capacity of 12 equals the number of puts below, so a new column needs a new put and
        // a matching capacity.
        final ContentValues contentValues = new ContentValues(12);

        contentValues.put(PromoOffer2GiftPositionTable.ID_COLUMN, gift.id);
        contentValues.put(PromoOffer2GiftPositionTable.PRODUCT_ID_COLUMN, gift.productId);
        contentValues.put(PromoOffer2GiftPositionTable.COUNT_MIN_COLUMN, gift.countMin);
        contentValues.put(PromoOffer2GiftPositionTable.COUNT_MAX_COLUMN, gift.countMax);
        contentValues.put(PromoOffer2GiftPositionTable.PACKAGING_ID_COLUMN, gift.packagingId);
        contentValues.put(PromoOffer2GiftPositionTable.PACKAGING_MIN_COLUMN, gift.packagingMin);
        contentValues.put(PromoOffer2GiftPositionTable.PACKAGING_MAX_COLUMN, gift.packagingMax);
        contentValues.put(PromoOffer2GiftPositionTable.ENTITY_PROPERTY_ID_COLUMN, gift.entityPropertyId);
        contentValues.put(PromoOffer2GiftPositionTable.ENTITY_PROPERTY_MIN_COLUMN, gift.entityPropertyMin);
        contentValues.put(PromoOffer2GiftPositionTable.ENTITY_PROPERTY_MAX_COLUMN, gift.entityPropertyMax);
        contentValues.put(PromoOffer2GiftPositionTable.SUM_MIN_COLUMN, gift.sumMin);
        contentValues.put(PromoOffer2GiftPositionTable.SUM_MAX_COLUMN, gift.sumMax);

        return contentValues;
    }

}
