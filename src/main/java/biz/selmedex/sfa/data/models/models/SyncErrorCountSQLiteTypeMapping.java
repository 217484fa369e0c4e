/*
 * Joins the put, get and delete resolvers for SyncErrorCount into the single mapping that StorIO
 * registers for that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class SyncErrorCountSQLiteTypeMapping extends SQLiteTypeMapping<SyncErrorCount> {

    public SyncErrorCountSQLiteTypeMapping() {
        super(new SyncErrorCountStorIOSQLitePutResolver(),
                new SyncErrorCountStorIOSQLiteGetResolver(),
                new SyncErrorCountStorIOSQLiteDeleteResolver());
    }

}
