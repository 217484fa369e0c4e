/*
 * Bundles the put, get and delete resolvers for OverdueDebt into one StorIO type mapping for the
 * overdueDebts table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class OverdueDebtSQLiteTypeMapping extends SQLiteTypeMapping<OverdueDebt> {
    public OverdueDebtSQLiteTypeMapping() {
        super(new OverdueDebtStorIOSQLitePutResolver(),
                new OverdueDebtStorIOSQLiteGetResolver(),
                new OverdueDebtStorIOSQLiteDeleteResolver());
    }
}
