/*
 * Bundles the Contact put, get and delete resolvers into one StorIO SQLite type mapping for the
 * Contact class.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class ContactSQLiteTypeMapping extends SQLiteTypeMapping<Contact> {
    public ContactSQLiteTypeMapping() {
        super(new ContactStorIOSQLitePutResolver(),
                new ContactStorIOSQLiteGetResolver(),
                new ContactStorIOSQLiteDeleteResolver());
    }
}
