/*
 * Builds the delete query for one group to price category relation, selecting the row by its id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class GroupPriceCategoryStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<GroupPriceCategory> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull GroupPriceCategory object) {
        // Only id is matched, so two relations with the same group and price category but
        // different ids are distinct rows.
        return DeleteQuery.builder()
                .table(GroupPriceCategoryTable.NAME)
                .where(GroupPriceCategoryTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
