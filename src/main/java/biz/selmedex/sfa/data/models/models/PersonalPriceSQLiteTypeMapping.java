/*
 * Bundles the PersonalPrice put, get and delete resolvers into one StorIOSQLite type mapping for
 * that class.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PersonalPriceSQLiteTypeMapping extends SQLiteTypeMapping<PersonalPrice> {
    public PersonalPriceSQLiteTypeMapping() {
        super(
                new PersonalPriceStorIOSQLitePutResolver(),
                new PersonalPriceStorIOSQLiteGetResolver(),
                new PersonalPriceStorIOSQLiteDeleteResolver());
    }
}
