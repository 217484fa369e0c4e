/*
 * Builds a Customer from the current row of a customers cursor, reading each of the six columns by
 * its name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class CustomerStorIOSQLiteGetResolver extends DefaultGetResolver<Customer> {

    @NonNull
    @Override
    public Customer mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Customer object = new Customer();

        object.id = cursor.getString(cursor.getColumnIndex(CustomerTable.ID_COLUMN));
        object.vendorId = cursor.getString(cursor.getColumnIndex(CustomerTable.VENDOR_ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(CustomerTable.NAME_COLUMN));
        object.taxNumber = cursor.getString(cursor.getColumnIndex(CustomerTable.TAX_NUMBER_COLUMN));
        // Only the stored columns are filled. location stays null until convertJsonsToInnerModels
        // parses this text, relationships and properties keep their empty lists, and _id stays 0.
        object.locationJson = cursor.getString(cursor.getColumnIndex(CustomerTable.LOCATION_JSON_COLUMN));
        object.tradeNetworkId = cursor.getString(cursor.getColumnIndex(CustomerTable.TRADE_NETWORK_ID_COLUMN));

        return object;
    }
}
