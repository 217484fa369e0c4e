/*
 * Reads one row of the altReports table into a new AltReport, looking up each column by its name
 * from AltReportTable.
 */
package biz.selmedex.sfa.data.models.models.report;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class AltReportStorIOSQLiteGetResolver extends DefaultGetResolver<AltReport> {

    @NonNull
    @Override
    public AltReport mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        AltReport altReport = new AltReport();

        altReport.id = cursor.getString(cursor.getColumnIndex(AltReportTable.ID_COLUMN));
        altReport.name = cursor.getString(cursor.getColumnIndex(AltReportTable.NAME_COLUMN));
        // type and extension come back as the raw integers the put resolver stored, with no range
        // check here.
        altReport.type = cursor.getInt(cursor.getColumnIndex(AltReportTable.TYPE_COLUMN));
        altReport.extension = cursor.getInt(cursor.getColumnIndex(AltReportTable.EXTENSION_COLUMN));

        return altReport;
    }
}
