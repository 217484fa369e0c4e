/*
 * Bundles the CheckInType put, get and delete resolvers into one StorIO type mapping so
 * StorIOSQLite can handle CheckInType objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class CheckInTypeSQLiteTypeMapping extends SQLiteTypeMapping<CheckInType> {
    public CheckInTypeSQLiteTypeMapping() {
        super(new CheckInTypeStorIOSQLitePutResolver(),
                new CheckInTypeStorIOSQLiteGetResolver(),
                new CheckInTypeStorIOSQLiteDeleteResolver());
    }
}
