/*
 * Builds the StorIO delete query that removes one Brand row from the brands table.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class BrandStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Brand> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Brand object) {
        // Matching on both id and vendorId mirrors the table's composite primary key, so when two
        // vendors share a brand id, only the row for this object's vendor is deleted.
        return DeleteQuery.builder()
                .table(BrandTable.NAME)
                .where(BrandTable.ID_COLUMN + " = ? AND " + BrandTable.VENDOR_ID_COLUMN + " = ?")
                .whereArgs(object.id, object.vendorId)
                .build();
    }
}
