/*
 * Gives StorIO the three pieces it needs to save a TradeOutletLocal: an insert target, an update
 * that matches the row by vendorId, and the column values. DefaultPutResolver uses the update
 * query to decide whether a row with this vendorId already exists, then updates it or inserts a
 * new one. Both paths write the same ContentValues, so every column is overwritten on each put.
 */
package biz.selmedex.sfa.data.database.entity;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TradeOutletLocalStorIOSQLitePutResolver extends DefaultPutResolver<TradeOutletLocal> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull TradeOutletLocal object) {
        // Names only the table, because the inserted values come entirely from mapToContentValues.
        return InsertQuery.builder()
                .table(TradeOutletLocalTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull TradeOutletLocal object) {
        // Matches on vendorId, the primary key, so a put updates at most one existing row.
        return UpdateQuery.builder()
                .table(TradeOutletLocalTable.NAME)
                .where(TradeOutletLocalTable.VENDOR_ID_COLUMN + " = ?")
                .whereArgs(object.vendorId)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull TradeOutletLocal object) {
        // The capacity of 12 equals the twelve columns put below; adding a column means adding a
        // put here too.
        ContentValues contentValues = new ContentValues(12);
        // The key is also written, so an update may rewrite vendorId with the same value.
        contentValues.put(TradeOutletLocalTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(TradeOutletLocalTable.NAME_COLUMN, object.name);
        contentValues.put(TradeOutletLocalTable.CATEGORY_ID_COLUMN, object.categoryId);
        contentValues.put(TradeOutletLocalTable.FORMAT_ID_COLUMN, object.formatId);
        contentValues.put(TradeOutletLocalTable.COUNTRY_ID_COLUMN, object.countryId);
        contentValues.put(TradeOutletLocalTable.COUNTRY_NAME_COLUMN, object.countryName);
        contentValues.put(TradeOutletLocalTable.PROVINCE_ID_COLUMN, object.provinceId);
        contentValues.put(TradeOutletLocalTable.PROVINCE_NAME_COLUMN, object.provinceName);
        contentValues.put(TradeOutletLocalTable.CITY_COLUMN, object.city);
        contentValues.put(TradeOutletLocalTable.ADDRESS_COLUMN, object.address);
        // A null Double is stored as SQL NULL, which the get resolver turns back into null.
        contentValues.put(TradeOutletLocalTable.LATITUDE_COLUMN, object.latitude);
        contentValues.put(TradeOutletLocalTable.LONGITUDE_COLUMN, object.longitude);

        return contentValues;
    }

}
