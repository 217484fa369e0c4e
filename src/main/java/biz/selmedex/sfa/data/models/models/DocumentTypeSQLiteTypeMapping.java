/*
 * Bundles the DocumentType put, get and delete resolvers into one StorIO mapping for the
 * documentTypes table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class DocumentTypeSQLiteTypeMapping extends SQLiteTypeMapping<DocumentType> {
    public DocumentTypeSQLiteTypeMapping() {
        super(
                new DocumentTypeStorIOSQLitePutResolver(),
                new DocumentTypeStorIOSQLiteGetResolver(),
                new DocumentTypeStorIOSQLiteDeleteResolver()
        );
    }
}
