/*
 * Bundles the CheckIn put, get and delete resolvers into one StorIO type mapping so StorIOSQLite
 * can handle CheckIn objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class CheckInSQLiteTypeMapping extends SQLiteTypeMapping<CheckIn> {
    public CheckInSQLiteTypeMapping() {
        super(new CheckInStorIOSQLitePutResolver(),
                new CheckInStorIOSQLiteGetResolver(),
                new CheckInStorIOSQLiteDeleteResolver());
    }
}
