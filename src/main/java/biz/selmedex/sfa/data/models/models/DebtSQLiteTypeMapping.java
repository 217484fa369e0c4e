/*
 * Registers the Debt put, get and delete resolvers together as one StorIO type mapping for Debt
 * objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class DebtSQLiteTypeMapping extends SQLiteTypeMapping<Debt> {

    public DebtSQLiteTypeMapping() {
        super(
                new DebtStorIOSQLitePutResolver(),
                new DebtStorIOSQLiteGetResolver(),
                new DebtStorIOSQLiteDeleteResolver()
        );
    }
}
