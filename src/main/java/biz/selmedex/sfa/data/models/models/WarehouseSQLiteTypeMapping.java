/*
 * Groups the Warehouse put, get and delete resolvers into one mapping that is registered with
 * StorIO.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class WarehouseSQLiteTypeMapping extends SQLiteTypeMapping<Warehouse> {

    public WarehouseSQLiteTypeMapping() {
        super(new WarehouseStorIOSQLitePutResolver(), new WarehouseStorIOSQLiteGetResolver(),
                new WarehouseStorIOSQLiteDeleteResolver());
    }
}
