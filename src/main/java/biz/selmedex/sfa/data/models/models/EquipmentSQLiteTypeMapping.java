/*
 * Groups the Equipment put, get and delete resolvers into a single StorIO type mapping for
 * Equipment.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class EquipmentSQLiteTypeMapping extends SQLiteTypeMapping<Equipment> {
    public EquipmentSQLiteTypeMapping() {
        super(new EquipmentStorIOSQLitePutResolver(),
                new EquipmentStorIOSQLiteGetResolver(),
                new EquipmentStorIOSQLiteDeleteResolver());
    }
}
