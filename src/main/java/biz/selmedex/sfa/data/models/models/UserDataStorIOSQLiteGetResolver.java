/*
 * Rebuilds a UserData object from the current cursor row of user_data.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class UserDataStorIOSQLiteGetResolver extends DefaultGetResolver<UserData> {
    @NonNull
    @Override
    public UserData mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        final UserData user = new UserData();
        // getColumnIndex returns -1 when the query did not select this column.
        user.userName = cursor.getString(cursor.getColumnIndex(UserDataTable.USER_NAME_COLUMN));
        // Only a stored value of exactly 1 gives true. Any other number, including 0, gives false.
        user.allDataLoaded = cursor.getInt(cursor.getColumnIndex(UserDataTable.ALL_DATA_LOADED_COLUMN)) == 1;
        return user;
    }
}
