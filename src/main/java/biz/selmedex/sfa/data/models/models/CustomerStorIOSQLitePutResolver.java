/*
 * Tells StorIO how to write a Customer: which table to insert into, how to find an existing row to
 * update, and which column values to store.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class CustomerStorIOSQLitePutResolver extends DefaultPutResolver<Customer> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Customer object) {
        return InsertQuery.builder()
                .table(CustomerTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Customer object) {
        // An existing row is found by its id primary key, bound as an argument.
        return UpdateQuery.builder()
                .table(CustomerTable.NAME)
                .where(CustomerTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Customer object) {
        // Capacity 6 matches the six columns put below. locationJson is stored as it stands, so
        // the current location is saved only if convertInnerModelsToJSON ran first.
        ContentValues contentValues = new ContentValues(6);

        contentValues.put(CustomerTable.ID_COLUMN, object.id);
        contentValues.put(CustomerTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(CustomerTable.NAME_COLUMN, object.name);
        contentValues.put(CustomerTable.TAX_NUMBER_COLUMN, object.taxNumber);
        contentValues.put(CustomerTable.LOCATION_JSON_COLUMN, object.locationJson);
        contentValues.put(CustomerTable.TRADE_NETWORK_ID_COLUMN, object.tradeNetworkId);

        return contentValues;
    }
}
