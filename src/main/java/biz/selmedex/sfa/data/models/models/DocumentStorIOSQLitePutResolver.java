/*
 * Maps a Document onto the SQL queries and column values StorIO needs for a put.
 * DefaultPutResolver looks for an existing row using the update query's where clause. It updates
 * that row when one matches and inserts otherwise, and both paths take their values from
 * mapToContentValues.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

@SuppressWarnings("WeakerAccess")
public class DocumentStorIOSQLitePutResolver extends DefaultPutResolver<Document> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Document object) {
        // Only the table is named; the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(DocumentTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Document object) {
        // Matches on id, so a Document whose id is already stored replaces that row instead of
        // adding a second one.
        return UpdateQuery.builder()
                .table(DocumentTable.NAME)
                .where(DocumentTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Document object) {
        // Capacity 12 matches the twelve columns put below; _id is not one of them.
        ContentValues contentValues = new ContentValues(12);
        contentValues.put(DocumentTable.ID_COLUMN, object.id);
        contentValues.put(DocumentTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(DocumentTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(DocumentTable.NUMBER_COLUMN, object.number);
        contentValues.put(DocumentTable.NAME_COLUMN, object.name);
        contentValues.put(DocumentTable.TYPE_ID_COLUMN, object.typeId);
        contentValues.put(DocumentTable.DOCUMENT_DATE_COLUMN, object.documentDate);
        // A Boolean is stored as 1 or 0, and a null as NULL, which the get resolver turns back
        // into true, false or null.
        contentValues.put(DocumentTable.ACTIVE_COLUMN, object.active);
        contentValues.put(DocumentTable.DATE_FROM_COLUMN, object.dateFrom);
        contentValues.put(DocumentTable.DATE_TILL_COLUMN, object.dateTill);
        contentValues.put(DocumentTable.SUM_COLUMN, object.sum);
        contentValues.put(DocumentTable.DOWNLOAD_URL_COLUMN, object.downloadUrl);
        return contentValues;
    }

}
