/*
 * Bundles the put, get and delete resolvers for StoreCheck so that StorIO can store, read and
 * remove it as one registered type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class StoreCheckSQLiteTypeMapping extends SQLiteTypeMapping<StoreCheck> {

    public StoreCheckSQLiteTypeMapping() {
        super(new StoreCheckStorIOSQLitePutResolver(),
                new StoreCheckStorIOSQLiteGetResolver(),
                new StoreCheckStorIOSQLiteDeleteResolver());
    }

}
