/*
 * Maps a Packaging object to the StorIO put on the packaging table: an insert into that table, an
 * update of the row whose id equals the object's id, and the column values used by either one. The
 * inherited DefaultPutResolver logic chooses between the two queries and runs them.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PackagingStorIOSQLitePutResolver extends DefaultPutResolver<Packaging> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Packaging object) {
        // No columns are named here; the insert takes all of them from mapToContentValues.
        return InsertQuery.builder()
                .table(PackagingTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Packaging object) {
        // Rows match on id alone, so a second Packaging with the same id replaces the first.
        return UpdateQuery.builder()
                .table(PackagingTable.NAME)
                .where(PackagingTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Packaging object) {
        // Capacity 7 matches the seven puts below; every column, id included, is written on both
        // insert and update.
        ContentValues contentValues = new ContentValues(7);

        contentValues.put(PackagingTable.ID_COLUMN, object.id);
        contentValues.put(PackagingTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(PackagingTable.NAME_COLUMN, object.name);
        contentValues.put(PackagingTable.SHORT_NAME_COLUMN, object.shortName);
        contentValues.put(PackagingTable.MIN_ORDER_COLUMN, object.minOrder);
        contentValues.put(PackagingTable.MULTIPLICITY_COLUMN, object.multiplicity);
        contentValues.put(PackagingTable.WEIGHTED_COLUMN, object.weighted);

        return contentValues;
    }
}
