/*
 * Turns a PromoOffer2Position into the SQL pieces StorIO needs to store it: the target table, a
 * filter on the id column, and the values for all fifteen columns. StorIO's default put uses the
 * update query's filter to decide whether a row with that id already exists, then updates that row
 * or inserts a new one. The id is therefore what makes repeated puts overwrite a row instead of
 * duplicating it.
 */
package biz.selmedex.sfa.promoOffers2;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

/**
 * PromoOffer2Position put handler for StorIO
 */
public class PromoOffer2PositionStorIOSQLitePutResolver extends DefaultPutResolver<PromoOffer2Position> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromoOffer2Position object) {
        // An insert needs no where clause; the values come from mapToContentValues.
        return InsertQuery.builder()
                .table(PromoOffer2PositionTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromoOffer2Position object) {
        // Matches on the primary key, so a put changes at most one row.
        return UpdateQuery.builder()
                .table(PromoOffer2PositionTable.NAME)
                .where(PromoOffer2PositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromoOffer2Position object) {
        // The capacity 15 equals the number of columns put below. Adding a column means adding a
        // put here, a read in the get resolver and a column in createTable.
        ContentValues contentValues = new ContentValues(15);

        contentValues.put(PromoOffer2PositionTable.ID_COLUMN, object.id);
        contentValues.put(PromoOffer2PositionTable.PRODUCT_ID_COLUMN, object.productId);
        contentValues.put(PromoOffer2PositionTable.PRICE_COLUMN, object.price);
        // The boolean is bound as 1 or 0, which the get resolver reads back through its equals-1
        // test.
        contentValues.put(PromoOffer2PositionTable.IS_REQUIRED_COLUMN, object.isRequired);
        contentValues.put(PromoOffer2PositionTable.COUNT_MIN_COLUMN, object.countMin);
        contentValues.put(PromoOffer2PositionTable.COUNT_MAX_COLUMN, object.countMax);
        contentValues.put(PromoOffer2PositionTable.PACKAGING_ID_COLUMN, object.packagingId);
        contentValues.put(PromoOffer2PositionTable.PACKAGING_MIN_COLUMN, object.packagingMin);
        contentValues.put(PromoOffer2PositionTable.PACKAGING_MAX_COLUMN, object.packagingMax);
        contentValues.put(PromoOffer2PositionTable.ENTITY_PROPERTY_ID_COLUMN, object.entityPropertyId);
        contentValues.put(PromoOffer2PositionTable.ENTITY_PROPERTY_MIN_COLUMN, object.entityPropertyMin);
        contentValues.put(PromoOffer2PositionTable.ENTITY_PROPERTY_MAX_COLUMN, object.entityPropertyMax);
        contentValues.put(PromoOffer2PositionTable.SUM_MIN_COLUMN, object.sumMin);
        contentValues.put(PromoOffer2PositionTable.SUM_MAX_COLUMN, object.sumMax);
        contentValues.put(PromoOffer2PositionTable.PROMO_OFFER_ID_COLUMN, object.promoOfferId);

        return contentValues;
    }
}
