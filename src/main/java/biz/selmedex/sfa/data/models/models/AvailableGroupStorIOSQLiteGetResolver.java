/*
 * Turns one availableGroup cursor row into an AvailableGroup by reading groupId and level by
 * column name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

@SuppressWarnings("ConstantConditions")
public class AvailableGroupStorIOSQLiteGetResolver extends DefaultGetResolver<AvailableGroup> {

    @NonNull
    @Override
    public AvailableGroup mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        AvailableGroup object = new AvailableGroup();

        object.groupId = cursor.getString(cursor.getColumnIndex(AvailableGroupTable.GROUP_ID_COLUMN));

        // level is read as an int, matching the INTEGER column that AvailableGroupTable creates;
        // _id is not set.
        object.level = cursor.getInt(cursor.getColumnIndex(AvailableGroupTable.LEVEL_COLUMN));

        return object;

    }
}
