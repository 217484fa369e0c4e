/*
 * Maps a UserData object to user_data for StorIO puts. The update filter on userName decides
 * whether an existing row is updated or a new one is inserted, and both paths take their values
 * from mapToContentValues.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class UserDataStorIOSQLitePutResolver extends DefaultPutResolver<UserData> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull UserData object) {
        return InsertQuery.builder()
                .table(UserDataTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull UserData object) {
        // userName is the TEXT PRIMARY KEY, so this matches at most one row.
        return UpdateQuery.builder()
                .table(UserDataTable.NAME)
                .where(UserDataTable.USER_NAME_COLUMN + " = ?")
                .whereArgs(object.userName)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull UserData object) {
        // The capacity of 2 matches the two columns of user_data.
        final ContentValues contentValues = new ContentValues(2);

        contentValues.put(UserDataTable.USER_NAME_COLUMN, object.userName);
        // The boolean is stored as 1 or 0, which is the encoding the get resolver's comparison
        // with 1 expects.
        contentValues.put(UserDataTable.ALL_DATA_LOADED_COLUMN, object.allDataLoaded);

        return contentValues;
    }
}
