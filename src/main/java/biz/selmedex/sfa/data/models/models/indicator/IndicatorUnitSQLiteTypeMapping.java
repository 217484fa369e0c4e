/*
 * Bundles the put, get and delete resolvers for IndicatorUnit into one StorIO type mapping. Once
 * registered, StorIO can save, load and remove IndicatorUnit rows in the indicatorUnits table.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class IndicatorUnitSQLiteTypeMapping extends SQLiteTypeMapping<IndicatorUnit> {
    public IndicatorUnitSQLiteTypeMapping() {
        super(
                new IndicatorUnitStorIOSQLitePutResolver(),
                new IndicatorUnitStorIOSQLiteGetResolver(),
                new IndicatorUnitStorIOSQLiteDeleteResolver()
        );
    }
}
