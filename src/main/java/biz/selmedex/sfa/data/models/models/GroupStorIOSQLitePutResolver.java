/*
 * Turns a Group into the pieces StorIO needs to store it in the groups table: a bare insert query,
 * an update query keyed on id, and the column values that both share.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class GroupStorIOSQLitePutResolver extends DefaultPutResolver<Group> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Group object) {
        return InsertQuery.builder()
                .table(GroupTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Group object) {
        // Matches the single row whose id equals the group's id; id is the table's primary key, so
        // at most one row matches.
        return UpdateQuery.builder()
                .table(GroupTable.NAME)
                .where(GroupTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Group object) {
        // Capacity 4 matches the four columns written below; the insert query names no columns, so
        // these values alone decide what is stored.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put(GroupTable.ID_COLUMN, object.id);
        contentValues.put(GroupTable.PARENT_ID_COLUMN, object.parentId);
        contentValues.put(GroupTable.NAME_COLUMN, object.name);
        contentValues.put(GroupTable.LEVEL_COLUMN, object.level);

        return contentValues;
    }
}
