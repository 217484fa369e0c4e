/*
 * Supplies StorIO with the queries and values for saving a CheckInType: the default put looks for
 * a row that matches the update query's where clause, updates it if found and inserts otherwise,
 * using mapToContentValues for the columns in either case.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class CheckInTypeStorIOSQLitePutResolver extends DefaultPutResolver<CheckInType> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull CheckInType object) {
        return InsertQuery.builder()
                .table(CheckInTypeTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull CheckInType object) {
        // Matches on id alone, the table's primary key, so a put with a known id replaces that
        // row's values rather than adding a new row.
        return UpdateQuery.builder()
                .table(CheckInTypeTable.NAME)
                .where(CheckInTypeTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull CheckInType object) {
        // 6 is only the initial capacity, equal to the number of columns put below; _id is not
        // among them.
        ContentValues contentValues = new ContentValues(6);

        contentValues.put(CheckInTypeTable.ID_COLUMN, object.id);
        contentValues.put(CheckInTypeTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(CheckInTypeTable.NAME_COLUMN, object.name);
        contentValues.put(CheckInTypeTable.FOR_TRADE_OUTLET_COLUMN, object.forTradeOutlet);
        contentValues.put(CheckInTypeTable.FOR_WAREHOUSE_COLUMN, object.forWarehouse);
        contentValues.put(CheckInTypeTable.FOR_OFFICE_COLUMN, object.forOffice);

        return contentValues;
    }
}
