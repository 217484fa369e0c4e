/*
 * Bundles the put, get and delete resolvers so StorIO can store, read and remove Group objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class GroupSQLiteTypeMapping extends SQLiteTypeMapping<Group> {
    public GroupSQLiteTypeMapping() {
        super(new GroupStorIOSQLitePutResolver(),
                new GroupStorIOSQLiteGetResolver(),
                new GroupStorIOSQLiteDeleteResolver());
    }
}
