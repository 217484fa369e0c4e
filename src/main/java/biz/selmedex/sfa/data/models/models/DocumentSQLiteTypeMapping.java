/*
 * Bundles the Document put, get and delete resolvers into one StorIO mapping, so that a
 * StorIOSQLite instance holding it can handle Document rows.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class DocumentSQLiteTypeMapping extends SQLiteTypeMapping<Document> {
    public DocumentSQLiteTypeMapping() {
        super(
                new DocumentStorIOSQLitePutResolver(),
                new DocumentStorIOSQLiteGetResolver(),
                new DocumentStorIOSQLiteDeleteResolver()
        );
    }
}
