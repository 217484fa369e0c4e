/*
 * Supplies StorIO's default put for an AvailableGroup: the update query finds an existing row by
 * groupId and level, and the content values carry both columns for the insert or the update.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class AvailableGroupStorIOSQLitePutResolver extends DefaultPutResolver<AvailableGroup> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull AvailableGroup object) {
        // Only names the table; the row's values come from mapToContentValues.
        return InsertQuery.builder()
                .table(AvailableGroupTable.NAME)
                .build();
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull AvailableGroup object) {
        // The default put uses this clause to decide between update and insert, so ("G1", 3)
        // updates a G1 level-3 row if one exists and otherwise adds a new row beside the other
        // levels.
        return UpdateQuery.builder()
                .table(AvailableGroupTable.NAME)
                .where(AvailableGroupTable.GROUP_ID_COLUMN + " = ? AND " + AvailableGroupTable.LEVEL_COLUMN + " = ?")
                .whereArgs(object.groupId, object.level)
                .build();
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public ContentValues mapToContentValues(@NonNull AvailableGroup object) {

            final ContentValues contentValues = new ContentValues(2);

            contentValues.put(AvailableGroupTable.GROUP_ID_COLUMN, object.groupId);
            contentValues.put(AvailableGroupTable.LEVEL_COLUMN, object.level);

            return contentValues;

    }
}
