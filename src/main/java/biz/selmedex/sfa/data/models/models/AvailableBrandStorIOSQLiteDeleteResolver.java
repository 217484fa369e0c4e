/*
 * Builds the StorIO delete for an AvailableBrand, matching the row by its brandId primary key.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class AvailableBrandStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AvailableBrand> {

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull AvailableBrand object) {
        // brandId is bound as an argument rather than spliced into the SQL; an object with brandId
        // "B7" deletes only the row whose brandId is "B7".
        return DeleteQuery.builder()
                .table(AvailableBrandTable.NAME)
                .where(AvailableBrandTable.BRAND_ID_COLUMN + " = ?")
                .whereArgs(object.brandId)
                .build();
    }
}
