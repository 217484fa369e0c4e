/*
 * Bundles the put, get and delete resolvers for History into one mapping, so a StorIOSQLite
 * instance can store, read and remove History objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class HistorySQLiteTypeMapping extends SQLiteTypeMapping<History> {
    public HistorySQLiteTypeMapping() {
        super(
                new HistoryStorIOSQLitePutResolver(),
                new HistoryStorIOSQLiteGetResolver(),
                new HistoryStorIOSQLiteDeleteResolver()
        );
    }
}
