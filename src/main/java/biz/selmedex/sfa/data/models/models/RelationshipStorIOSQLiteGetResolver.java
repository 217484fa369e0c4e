/*
 * Rebuilds a Relationship from the current cursor row of the relationships table, copying each
 * column named in RelationshipTable into the matching field. Columns read under an isNull check
 * leave the field at whatever a new Relationship holds when the stored value is NULL; the other
 * columns are read directly.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RelationshipStorIOSQLiteGetResolver extends DefaultGetResolver<Relationship> {

    @NonNull
    @Override
    public Relationship mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // A fresh object for each row, so a field skipped below keeps its constructor default
        // rather than a value from a previous row.
        Relationship object = new Relationship();

        object.id = cursor.getString(cursor.getColumnIndex(RelationshipTable.ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(RelationshipTable.NAME_COLUMN));
        object.customerId = cursor.getString(cursor.getColumnIndex(RelationshipTable.CUSTOMER_ID_COLUMN));
        object.customerName = cursor.getString(cursor.getColumnIndex(RelationshipTable.CUSTOMER_NAME_COLUMN));
        object.priceCategoryId = cursor.getString(cursor.getColumnIndex(RelationshipTable.PRICE_CATEGORY_ID_COLUMN));
        object.currencyIso = cursor.getString(cursor.getColumnIndex(RelationshipTable.CURRENCY_ISO_COLUMN));
        // Booleans are stored as integers, and only exactly 1 maps to true, so 0 or any other
        // number, such as 2, gives false.
        if (!cursor.isNull(cursor.getColumnIndex(RelationshipTable.ACTIVE_COLUMN))) {
            object.active = cursor.getInt(cursor.getColumnIndex(RelationshipTable.ACTIVE_COLUMN)) == 1;
        }
        // Read as long to match the INTEGER column, so values beyond the int range are kept.
        if (!cursor.isNull(cursor.getColumnIndex(RelationshipTable.DATE_FROM_TIMESTAMP_COLUMN))) {
            object.dateFromTimestamp = cursor.getLong(cursor.getColumnIndex(RelationshipTable.DATE_FROM_TIMESTAMP_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(RelationshipTable.DATE_TILL_TIMESTAMP_COLUMN))) {
            object.dateTillTimestamp = cursor.getLong(cursor.getColumnIndex(RelationshipTable.DATE_TILL_TIMESTAMP_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(RelationshipTable.ORDER_INDEX_COLUMN))) {
            object.orderIndex = cursor.getInt(cursor.getColumnIndex(RelationshipTable.ORDER_INDEX_COLUMN));
        }
        // overdueDebt and deferment are read without the NULL check that the optional columns
        // around them get.
        object.overdueDebt = cursor.getDouble(cursor.getColumnIndex(RelationshipTable.OVERDUE_DEBT_COLUMN));
        object.deliveryTypeIdsJson = cursor.getString(cursor.getColumnIndex(RelationshipTable.DELIVERY_TYPE_IDS_JSON_COLUMN));
        object.paymentTypeIdsJson = cursor.getString(cursor.getColumnIndex(RelationshipTable.PAYMENT_TYPE_IDS_JSON_COLUMN));
        object.paymentFormsJson = cursor.getString(cursor.getColumnIndex(RelationshipTable.PAYMENT_FORMS_JSON_COLUMN));
        object.discountsJson = cursor.getString(cursor.getColumnIndex(RelationshipTable.DISCOUNTS_JSON_COLUMN));
        object.deferment = cursor.getInt(cursor.getColumnIndex(RelationshipTable.DEFERMENT_COLUMN));
        // The field and the column both keep the leading underscore, as declared in
        // RelationshipTable.
        if (!cursor.isNull(cursor.getColumnIndex(RelationshipTable.LIMIT_COLUMN))) {
            object._limit = cursor.getDouble(cursor.getColumnIndex(RelationshipTable.LIMIT_COLUMN));
        }
        object.priceTiersJson = cursor.getString(cursor.getColumnIndex(RelationshipTable.PRICE_TIERS_JSON_COLUMN));
        object.propertiesJson = cursor.getString(cursor.getColumnIndex(RelationshipTable.PROPERTIES_JSON_COLUMN));
        // Same 1-means-true rule as the active column.
        if (!cursor.isNull(cursor.getColumnIndex(RelationshipTable.IS_FIXED_PRICE_CATEGORY_COLUMN))) {
            object.isFixedPriceCategory = cursor.getInt(cursor.getColumnIndex(RelationshipTable.IS_FIXED_PRICE_CATEGORY_COLUMN)) == 1;
        }
        // The cursor is not moved here; the caller positions it on the row.
        return object;
    }
}
