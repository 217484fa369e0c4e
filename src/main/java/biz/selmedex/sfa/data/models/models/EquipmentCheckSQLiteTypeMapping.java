/*
 * Bundles the EquipmentCheck put, get and delete resolvers into one StorIO type mapping, so
 * EquipmentCheck objects can be stored, loaded and removed.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class EquipmentCheckSQLiteTypeMapping extends SQLiteTypeMapping<EquipmentCheck> {
    public EquipmentCheckSQLiteTypeMapping() {
        super(new EquipmentCheckStorIOSQLitePutResolver(),
                new EquipmentCheckStorIOSQLiteGetResolver(),
                new EquipmentCheckStorIOSQLiteDeleteResolver());
    }
}
