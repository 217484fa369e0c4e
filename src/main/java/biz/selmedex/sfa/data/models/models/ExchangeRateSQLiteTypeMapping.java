/*
 * Bundles the put, get and delete resolvers so StorIO can store, read and remove ExchangeRate
 * objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class ExchangeRateSQLiteTypeMapping extends SQLiteTypeMapping<ExchangeRate> {
    public ExchangeRateSQLiteTypeMapping() {
        super(new ExchangeRateStorIOSQLitePutResolver(),
                new ExchangeRateStorIOSQLiteGetResolver(),
                new ExchangeRateStorIOSQLiteDeleteResolver());
    }
}
