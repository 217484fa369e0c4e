/*
 * Rebuilds a PromoOffer2PositionsGroup from the current cursor row during a StorIO get. Columns
 * are looked up by name from PromoOffer2PositionsGroupTable, so the query's projection must
 * include each one. Numeric limits are guarded with isNull and copied into the boxed fields only
 * when present, so a NULL in the table comes back as null.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

/**
 * PromoOffer2PositionsGroup get handler for StorIO
 */
public class PromoOffer2PositionsGroupStorIOSQLiteGetResolver extends DefaultGetResolver<PromoOffer2PositionsGroup> {

    @NonNull
    @Override
    public PromoOffer2PositionsGroup mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // A new object starts with every boxed field and positions null; positions is not set here
        // and stays null.
        PromoOffer2PositionsGroup object = new PromoOffer2PositionsGroup();

        object.id = cursor.getString(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.ID_COLUMN));
        object.promoOfferId = cursor.getString(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.PROMO_OFFER_ID_COLUMN));
        // For example, a row with skuMin 2 and skuMax NULL yields skuMin 2 and skuMax null, which
        // the put resolver writes back unchanged as 2 and NULL.
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.SKU_MIN_COLUMN))) {
            // getInt is only reached after the NULL check, since its result on a NULL column is
            // implementation-defined.
            object.skuMin = cursor.getInt(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.SKU_MIN_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.SKU_MAX_COLUMN))) {
            object.skuMax = cursor.getInt(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.SKU_MAX_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.COUNT_MIN_COLUMN))) {
            object.countMin = cursor.getInt(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.COUNT_MIN_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.COUNT_MAX_COLUMN))) {
            object.countMax = cursor.getInt(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.COUNT_MAX_COLUMN));
        }
        // Text columns are read without a guard and assigned whatever getString returns.
        object.packagingId = cursor.getString(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.PACKAGING_ID_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.PACKAGING_MIN_COLUMN))) {
            object.packagingMin = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.PACKAGING_MIN_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.PACKAGING_MAX_COLUMN))) {
            object.packagingMax = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.PACKAGING_MAX_COLUMN));
        }
        object.entityPropertyId = cursor.getString(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_ID_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_MIN_COLUMN))) {
            object.entityPropertyMin = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_MIN_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_MAX_COLUMN))) {
            object.entityPropertyMax = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_MAX_COLUMN));
        }
        // The sum limits are doubles here, unlike the integer sku and count limits, matching their
        // REAL columns.
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.SUM_MIN_COLUMN))) {
            object.sumMin = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.SUM_MIN_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.SUM_MAX_COLUMN))) {
            object.sumMax = cursor.getDouble(cursor.getColumnIndex(PromoOffer2PositionsGroupTable.SUM_MAX_COLUMN));
        }
        // The returned object holds fourteen column values, the same set the group put resolver
        // writes.
        return object;
    }
}
