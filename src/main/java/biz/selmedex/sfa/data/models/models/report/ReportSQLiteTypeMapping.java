/*
 * Registers the Report put, get and delete resolvers as one StorIO mapping for the reports table.
 */
package biz.selmedex.sfa.data.models.models.report;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class ReportSQLiteTypeMapping extends SQLiteTypeMapping<Report> {

    public ReportSQLiteTypeMapping() {
        super(new ReportStorIOSQLitePutResolver(),
                new ReportStorIOSQLiteGetResolver(),
                new ReportStorIOSQLiteDeleteResolver());

    }
}
