/*
 * Registers the DeliveryType put, get and delete resolvers together as one StorIO type mapping for
 * DeliveryType objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class DeliveryTypeSQLiteTypeMapping extends SQLiteTypeMapping<DeliveryType> {

    public DeliveryTypeSQLiteTypeMapping() {
        super(
                new DeliveryTypeStorIOSQLitePutResolver(),
                new DeliveryTypeStorIOSQLiteGetResolver(),
                new DeliveryTypeStorIOSQLiteDeleteResolver()
        );
    }
}
