/*
 * Turns the current cursor row into a new Document by looking up each column by name and copying
 * it into the public fields. The _id field is left at 0 because no column feeds it.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

@SuppressWarnings("WeakerAccess")
public class DocumentStorIOSQLiteGetResolver extends DefaultGetResolver<Document> {

    @NonNull
    @Override
    public Document mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // A fresh Document per row; the method reads only the row the cursor is on and does not
        // move the cursor.
        Document object = new Document();
        // getColumnIndex returns -1 for a column missing from the query's projection, and the read
        // then throws, so queries must select every column named here.
        object.id = cursor.getString(cursor.getColumnIndex(DocumentTable.ID_COLUMN));
        object.tradeOutletId = cursor.getString(cursor.getColumnIndex(DocumentTable.TRADE_OUTLET_ID_COLUMN));
        object.vendorId = cursor.getString(cursor.getColumnIndex(DocumentTable.VENDOR_ID_COLUMN));
        object.number = cursor.getString(cursor.getColumnIndex(DocumentTable.NUMBER_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(DocumentTable.NAME_COLUMN));
        object.typeId = cursor.getString(cursor.getColumnIndex(DocumentTable.TYPE_ID_COLUMN));
        object.documentDate = cursor.getString(cursor.getColumnIndex(DocumentTable.DOCUMENT_DATE_COLUMN));
        // The NULL check keeps active null for a NULL cell; otherwise 1 becomes true and any other
        // integer, such as 0 or 2, becomes false.
        if (!cursor.isNull(cursor.getColumnIndex(DocumentTable.ACTIVE_COLUMN)))
            object.active = cursor.getInt(cursor.getColumnIndex(DocumentTable.ACTIVE_COLUMN)) == 1;
        object.dateFrom = cursor.getLong(cursor.getColumnIndex(DocumentTable.DATE_FROM_COLUMN));
        object.dateTill = cursor.getLong(cursor.getColumnIndex(DocumentTable.DATE_TILL_COLUMN));
        object.sum = cursor.getDouble(cursor.getColumnIndex(DocumentTable.SUM_COLUMN));
        object.downloadUrl = cursor.getString(cursor.getColumnIndex(DocumentTable.DOWNLOAD_URL_COLUMN));
        return object;
    }

}
