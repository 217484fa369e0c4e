/*
 * Registers the AltReport put, get and delete resolvers as one StorIO mapping, so AltReport
 * objects are stored, read and deleted through the altReports table.
 */
package biz.selmedex.sfa.data.models.models.report;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class AltReportSQLiteTypeMapping extends SQLiteTypeMapping<AltReport> {

    public AltReportSQLiteTypeMapping() {
        super(new AltReportStorIOSQLitePutResolver(),
                new AltReportStorIOSQLiteGetResolver(),
                new AltReportStorIOSQLiteDeleteResolver());

    }
}
