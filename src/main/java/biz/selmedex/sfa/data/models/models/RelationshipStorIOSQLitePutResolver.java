/*
 * Turns a Relationship into the StorIO insert query, update query and column values for the
 * relationships table. StorIO's DefaultPutResolver runs the update first and inserts only when no
 * row matched, so one put either replaces the row with the same id or adds a new one. In both
 * cases the stored values come from the ContentValues built below.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class RelationshipStorIOSQLitePutResolver extends DefaultPutResolver<Relationship> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Relationship object) {
        // No columns are named here; the inserted values come entirely from mapToContentValues.
        return InsertQuery.builder()
                .table(RelationshipTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Relationship object) {
        // Matches on the id primary key, the same key the delete resolver uses.
        return UpdateQuery.builder()
                .table(RelationshipTable.NAME)
                .where(RelationshipTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Relationship object) {
        // The initial capacity of 20 equals the 20 columns written below, which are all the
        // columns created by RelationshipTable.createTable.
        ContentValues contentValues = new ContentValues(20);
        contentValues.put(RelationshipTable.ID_COLUMN, object.id);
        contentValues.put(RelationshipTable.NAME_COLUMN, object.name);
        contentValues.put(RelationshipTable.CUSTOMER_ID_COLUMN, object.customerId);
        contentValues.put(RelationshipTable.CUSTOMER_NAME_COLUMN, object.customerName);
        contentValues.put(RelationshipTable.PRICE_CATEGORY_ID_COLUMN, object.priceCategoryId);
        contentValues.put(RelationshipTable.CURRENCY_ISO_COLUMN, object.currencyIso);
        // Boolean values land in INTEGER columns, and the get resolver turns 1 back into true.
        contentValues.put(RelationshipTable.ACTIVE_COLUMN, object.active);
        // Every field is written, so an update overwrites all stored columns, including the
        // optional ones, with the object's current values.
        contentValues.put(RelationshipTable.DATE_FROM_TIMESTAMP_COLUMN, object.dateFromTimestamp);
        contentValues.put(RelationshipTable.DATE_TILL_TIMESTAMP_COLUMN, object.dateTillTimestamp);
        contentValues.put(RelationshipTable.ORDER_INDEX_COLUMN, object.orderIndex);
        contentValues.put(RelationshipTable.OVERDUE_DEBT_COLUMN, object.overdueDebt);
        contentValues.put(RelationshipTable.DELIVERY_TYPE_IDS_JSON_COLUMN, object.deliveryTypeIdsJson);
        contentValues.put(RelationshipTable.PAYMENT_TYPE_IDS_JSON_COLUMN, object.paymentTypeIdsJson);
        contentValues.put(RelationshipTable.PAYMENT_FORMS_JSON_COLUMN, object.paymentFormsJson);
        contentValues.put(RelationshipTable.DISCOUNTS_JSON_COLUMN, object.discountsJson);
        contentValues.put(RelationshipTable.DEFERMENT_COLUMN, object.deferment);
        contentValues.put(RelationshipTable.LIMIT_COLUMN, object._limit);
        contentValues.put(RelationshipTable.PRICE_TIERS_JSON_COLUMN, object.priceTiersJson);
        contentValues.put(RelationshipTable.PROPERTIES_JSON_COLUMN, object.propertiesJson);
        contentValues.put(RelationshipTable.IS_FIXED_PRICE_CATEGORY_COLUMN, object.isFixedPriceCategory);
        return contentValues;
    }
}
