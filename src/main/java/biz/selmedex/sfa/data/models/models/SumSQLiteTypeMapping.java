/*
 * Groups the put, get and delete resolvers for Sum into the single mapping that StorIO registers
 * for that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class SumSQLiteTypeMapping extends SQLiteTypeMapping<Sum> {

    public SumSQLiteTypeMapping() {
        super(new SumStorIOSQLitePutResolver(),
                new SumStorIOSQLiteGetResolver(),
                new SumStorIOSQLiteDeleteResolver());
    }

}
