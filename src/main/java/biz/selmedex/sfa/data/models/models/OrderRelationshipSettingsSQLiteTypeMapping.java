/*
 * Combines this package's put, get and delete resolvers for OrderRelationshipSettings into one
 * StorIO type mapping, so registering it lets StorIO store, load and delete these objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class OrderRelationshipSettingsSQLiteTypeMapping extends SQLiteTypeMapping<OrderRelationshipSettings> {

    public OrderRelationshipSettingsSQLiteTypeMapping() {
        super(new OrderRelationshipSettingsStorIOSQLitePutResolver(),
                new OrderRelationshipSettingsStorIOSQLiteGetResolver(),
                new OrderRelationshipSettingsStorIOSQLiteDeleteResolver());
    }
}
