/*
 * Bundles the put, get and delete resolvers for DebtRelationship into one StorIO type mapping, so
 * a StorIOSQLite instance registered with it can save, read and remove these objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class DebtRelationshipSQLiteTypeMapping extends SQLiteTypeMapping<DebtRelationship> {

    public DebtRelationshipSQLiteTypeMapping() {
        super(
                new DebtRelationshipStorIOSQLitePutResolver(),
                new DebtRelationshipStorIOSQLiteGetResolver(),
                new DebtRelationshipStorIOSQLiteDeleteResolver()
        );
    }
}
