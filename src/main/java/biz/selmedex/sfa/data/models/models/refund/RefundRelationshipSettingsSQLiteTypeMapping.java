/*
 * Groups the put, get and delete resolvers for RefundRelationshipSettings into one StorIO type
 * mapping, so each database operation on that class goes through its matching resolver.
 */
package biz.selmedex.sfa.data.models.models.refund;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class RefundRelationshipSettingsSQLiteTypeMapping extends SQLiteTypeMapping<RefundRelationshipSettings> {

    public RefundRelationshipSettingsSQLiteTypeMapping() {
        super(new RefundRelationshipSettingsStorIOSQLitePutResolver(),
                new RefundRelationshipSettingsStorIOSQLiteGetResolver(),
                new RefundRelationshipSettingsStorIOSQLiteDeleteResolver()
        );
    }
}
