/*
 * Bundles the Currency put, get and delete resolvers into one StorIO SQLite type mapping for the
 * Currency class.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class CurrencySQLiteTypeMapping extends SQLiteTypeMapping<Currency> {

    public CurrencySQLiteTypeMapping() {
        super(new CurrencyStorIOSQLitePutResolver(),
                new CurrencyStorIOSQLiteGetResolver(),
                new CurrencyStorIOSQLiteDeleteResolver());
    }
}
