/*
 * Connects the Province put, get and delete resolvers so that StorIO can store, read and remove
 * Province objects as one registered type.
 */
package biz.selmedex.sfa.data.database.entity;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class ProvinceSQLiteTypeMapping extends SQLiteTypeMapping<Province> {

    public ProvinceSQLiteTypeMapping() {
        super(new ProvinceStorIOSQLitePutResolver(),
                new ProvinceStorIOSQLiteGetResolver(),
                new ProvinceStorIOSQLiteDeleteResolver());
    }
}
