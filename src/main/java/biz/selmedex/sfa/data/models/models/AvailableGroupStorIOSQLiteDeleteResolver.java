/*
 * Builds the StorIO delete for an AvailableGroup, matching on both groupId and level.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class AvailableGroupStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AvailableGroup> {

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull AvailableGroup object) {
        // Both key parts must match: an object ("G1", 2) removes only the G1 row at level 2 and
        // leaves a G1 row at level 1 in place.
        return DeleteQuery.builder()
                .table(AvailableGroupTable.NAME)
                .where(AvailableGroupTable.GROUP_ID_COLUMN + " = ? AND " + AvailableGroupTable.LEVEL_COLUMN + " = ?")
                .whereArgs(object.groupId, object.level)
                .build();
    }
}
