/*
 * Rebuilds one PromoOffer2Position from the current row of a cursor that StorIO passes in during a
 * get. Each field is read by column name through PromoOffer2PositionTable, so the query's
 * projection must include all fifteen columns. Nullable numeric columns are checked for NULL first
 * and copied only when a value is present.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

/**
 * PromoOffer2Position get handler for StorIO
 */
public class PromoOffer2PositionStorIOSQLiteGetResolver extends DefaultGetResolver<PromoOffer2Position> {

    @NonNull
    @Override
    public PromoOffer2Position mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // A fresh object per row; any field whose column is NULL below keeps the value a new
        // PromoOffer2Position starts with.
        PromoOffer2Position object = new PromoOffer2Position();

        object.id = cursor.getString(cursor.getColumnIndex(PromoOffer2PositionTable.ID_COLUMN));
        object.productId = cursor.getString(cursor.getColumnIndex(PromoOffer2PositionTable.PRODUCT_ID_COLUMN));
        // Price is read with getDouble because the table declares the column REAL.
        object.price = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionTable.PRICE_COLUMN));
        // Stored as an integer flag: only exactly 1 reads as true, so 0, 2 or any other value
        // gives false.
        object.isRequired = cursor.getInt(cursor.getColumnIndex(PromoOffer2PositionTable.IS_REQUIRED_COLUMN)) == 1;
        // The isNull check comes first because getInt's result on a NULL column is
        // implementation-defined; the check keeps an absent limit distinct from a stored number
        // such as 0.
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionTable.COUNT_MIN_COLUMN))) {
            object.countMin = cursor.getInt(cursor.getColumnIndex(PromoOffer2PositionTable.COUNT_MIN_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionTable.COUNT_MAX_COLUMN))) {
            object.countMax = cursor.getInt(cursor.getColumnIndex(PromoOffer2PositionTable.COUNT_MAX_COLUMN));
        }
        object.packagingId = cursor.getString(cursor.getColumnIndex(PromoOffer2PositionTable.PACKAGING_ID_COLUMN));
        // The packaging, entity-property and sum limits follow the same guarded pattern, with each
        // min and max checked separately, so one can be set while the other stays empty.
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionTable.PACKAGING_MIN_COLUMN))) {
            object.packagingMin = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionTable.PACKAGING_MIN_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionTable.PACKAGING_MAX_COLUMN))) {
            object.packagingMax = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionTable.PACKAGING_MAX_COLUMN));
        }
        object.entityPropertyId = cursor.getString(cursor.getColumnIndex(PromoOffer2PositionTable.ENTITY_PROPERTY_ID_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionTable.ENTITY_PROPERTY_MIN_COLUMN))) {
            object.entityPropertyMin = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionTable.ENTITY_PROPERTY_MIN_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionTable.ENTITY_PROPERTY_MAX_COLUMN))) {
            object.entityPropertyMax = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionTable.ENTITY_PROPERTY_MAX_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionTable.SUM_MIN_COLUMN))) {
            object.sumMin = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionTable.SUM_MIN_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionTable.SUM_MAX_COLUMN))) {
            object.sumMax = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionTable.SUM_MAX_COLUMN));
        }
        object.promoOfferId = cursor.getString(cursor.getColumnIndex(PromoOffer2PositionTable.PROMO_OFFER_ID_COLUMN));

        return object;
    }
}
