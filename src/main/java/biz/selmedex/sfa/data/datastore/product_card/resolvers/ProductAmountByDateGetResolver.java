/*
 * Maps one SQLite row to a ProductAmountByDate for StorIO, reading productId when that column
 * exists, the date column as epoch milliseconds, and amount.
 */
package biz.selmedex.sfa.data.datastore.product_card.resolvers;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.datastore.product_card.models.ProductAmountByDate;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProductAmountByDateGetResolver extends DefaultGetResolver<ProductAmountByDate> {

    @NonNull
    @Override
    public ProductAmountByDate mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        ProductAmountByDate pa = new ProductAmountByDate();
        // getColumnIndex returns -1 for a missing column, so queries without productId leave it
        // null instead of failing.
        if (cursor.getColumnIndex("productId") != -1) {
            pa.setProductId(cursor.getString(cursor.getColumnIndex("productId")));
        }
        pa.setTimestamp(cursor.getLong(cursor.getColumnIndex("date")));
        // Formats in the device's default time zone, so a stored 0 becomes 1970-01-01 only where
        // the offset is zero or positive and 1969-12-31 west of UTC.
        pa.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(pa.getTimestamp())));
        pa.setAmount(cursor.getInt(cursor.getColumnIndex("amount")));
        return pa;
    }
}
