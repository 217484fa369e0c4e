/*
 * Turns one cursor row of the groups table into a new Group, reading id, parentId, name and level
 * by literal column names.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class GroupStorIOSQLiteGetResolver extends DefaultGetResolver<Group> {
    @NonNull
    @Override
    public Group mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Group group = new Group();

        group.id = cursor.getString(cursor.getColumnIndex("id"));
        group.parentId = cursor.getString(cursor.getColumnIndex("parentId"));
        group.name = cursor.getString(cursor.getColumnIndex("name"));
        // level is read as an int; the other three fields are read as strings.
        group.level = cursor.getInt(cursor.getColumnIndex("level"));

        return group;
    }
}
