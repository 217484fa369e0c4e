/*
 * Maps a PersonalPrice to the personalPrices table for StorIO put operations. The update query
 * finds the existing row by its id, and StorIO's default put either updates that row or inserts a
 * new one, using the values from mapToContentValues. All column names come from
 * PersonalPriceTable, so the two classes must stay in step.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PersonalPriceStorIOSQLitePutResolver extends DefaultPutResolver<PersonalPrice> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PersonalPrice object) {
        // Insert needs only the table name; the row's values come from mapToContentValues.
        return InsertQuery.builder()
                .table(PersonalPriceTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PersonalPrice object) {
        return UpdateQuery.builder()
                .table(PersonalPriceTable.NAME)
                .where(PersonalPriceTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PersonalPrice object) {
        // Capacity 7 matches the seven columns put below. A new field needs a put here and a
        // column in PersonalPriceTable.createTable.
        ContentValues contentValues = new ContentValues(7);

        contentValues.put(PersonalPriceTable.ID_COLUMN, object.id);
        contentValues.put(PersonalPriceTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(PersonalPriceTable.CURRENCY_ISO_COLUMN, object.currencyIso);
        contentValues.put(PersonalPriceTable.PRICE_COLUMN, object.price);
        contentValues.put(PersonalPriceTable.DISCOUNT_COLUMN, object.discount);
        contentValues.put(PersonalPriceTable.GROUP_ID_COLUMN, object.groupId);
        contentValues.put(PersonalPriceTable.BRAND_ID_COLUMN, object.brandId);

        return contentValues;
    }
}
