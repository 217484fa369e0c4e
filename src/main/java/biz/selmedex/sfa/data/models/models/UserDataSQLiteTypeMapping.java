/*
 * Groups the UserData put, get and delete resolvers into one mapping that is registered with
 * StorIO.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class UserDataSQLiteTypeMapping extends SQLiteTypeMapping<UserData> {
    public UserDataSQLiteTypeMapping() {
        super(new UserDataStorIOSQLitePutResolver(), new UserDataStorIOSQLiteGetResolver(),
                new UserDataStorIOSQLiteDeleteResolver());
    }
}
