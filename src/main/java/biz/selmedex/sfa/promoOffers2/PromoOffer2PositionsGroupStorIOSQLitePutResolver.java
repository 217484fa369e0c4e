/*
 * Turns a PromoOffer2PositionsGroup into what StorIO needs to save it: the group table, an id
 * filter and fourteen column values. The default put uses the update query's filter to choose
 * between updating the row with that id and inserting a new one. The positions list is not
 * written, so saving a group stores only its own limits and ids.
 */
package biz.selmedex.sfa.promoOffers2;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

/**
 * PromoOffer2PositionsGroup put handler for StorIO
 */
public class PromoOffer2PositionsGroupStorIOSQLitePutResolver extends DefaultPutResolver<PromoOffer2PositionsGroup> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromoOffer2PositionsGroup object) {
        // An insert needs only the table; the values come from mapToContentValues.
        return InsertQuery.builder()
                .table(PromoOffer2PositionsGroupTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromoOffer2PositionsGroup object) {
        // Filtering on the primary key means a put changes at most one row.
        return UpdateQuery.builder()
                .table(PromoOffer2PositionsGroupTable.NAME)
                .where(PromoOffer2PositionsGroupTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromoOffer2PositionsGroup object) {
        // The capacity 14 matches the fourteen puts below; a new column needs a put here and a
        // read in the get resolver.
        ContentValues contentValues = new ContentValues(14);

        contentValues.put(PromoOffer2PositionsGroupTable.ID_COLUMN, object.id);
        contentValues.put(PromoOffer2PositionsGroupTable.PROMO_OFFER_ID_COLUMN, object.promoOfferId);
        // Boxed fields are put as they are, so a null skuMin becomes a NULL column that the get
        // resolver reads back as null.
        contentValues.put(PromoOffer2PositionsGroupTable.SKU_MIN_COLUMN, object.skuMin);
        contentValues.put(PromoOffer2PositionsGroupTable.SKU_MAX_COLUMN, object.skuMax);
        contentValues.put(PromoOffer2PositionsGroupTable.COUNT_MIN_COLUMN, object.countMin);
        contentValues.put(PromoOffer2PositionsGroupTable.COUNT_MAX_COLUMN, object.countMax);
        contentValues.put(PromoOffer2PositionsGroupTable.PACKAGING_ID_COLUMN, object.packagingId);
        contentValues.put(PromoOffer2PositionsGroupTable.PACKAGING_MIN_COLUMN, object.packagingMin);
        contentValues.put(PromoOffer2PositionsGroupTable.PACKAGING_MAX_COLUMN, object.packagingMax);
        contentValues.put(PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_ID_COLUMN, object.entityPropertyId);
        contentValues.put(PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_MIN_COLUMN, object.entityPropertyMin);
        contentValues.put(PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_MAX_COLUMN, object.entityPropertyMax);
        contentValues.put(PromoOffer2PositionsGroupTable.SUM_MIN_COLUMN, object.sumMin);
        contentValues.put(PromoOffer2PositionsGroupTable.SUM_MAX_COLUMN, object.sumMax);

        return contentValues;
    }
}
