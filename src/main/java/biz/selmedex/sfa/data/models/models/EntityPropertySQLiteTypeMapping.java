/*
 * Bundles the EntityProperty put, get and delete resolvers into one StorIO mapping for the
 * entityProperties table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class EntityPropertySQLiteTypeMapping extends SQLiteTypeMapping<EntityProperty> {
    public EntityPropertySQLiteTypeMapping() {
        super(
                new EntityPropertyStorIOSQLitePutResolver(),
                new EntityPropertyStorIOSQLiteGetResolver(),
                new EntityPropertyStorIOSQLiteDeleteResolver()
        );
    }
}
