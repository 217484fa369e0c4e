/*
 * Bundles the Relationship put, get and delete resolvers into one StorIO type mapping, so StorIO
 * can write, read and remove rows of the relationships table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class RelationshipSQLiteTypeMapping extends SQLiteTypeMapping<Relationship> {

    public RelationshipSQLiteTypeMapping() {
        super(
                new RelationshipStorIOSQLitePutResolver(),
                new RelationshipStorIOSQLiteGetResolver(),
                new RelationshipStorIOSQLiteDeleteResolver()
        );
    }
}
