/*
 * Bundles the put, get and delete resolvers for Indicator into one StorIO type mapping. Once the
 * mapping is registered, StorIO can store, read and remove Indicator rows in the indicators table
 * with these three classes.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class IndicatorSQLiteTypeMapping extends SQLiteTypeMapping<Indicator> {
    public IndicatorSQLiteTypeMapping() {
        super(
                new IndicatorStorIOSQLitePutResolver(),
                new IndicatorStorIOSQLiteGetResolver(),
                new IndicatorStorIOSQLiteDeleteResolver()
        );
    }
}
