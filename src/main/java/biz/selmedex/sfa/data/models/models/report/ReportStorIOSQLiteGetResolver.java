/*
 * Reads one row of the reports table into a new Report. Each column is looked up by its name from
 * ReportTable, so the column order in the query does not matter.
 */
package biz.selmedex.sfa.data.models.models.report;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class ReportStorIOSQLiteGetResolver extends DefaultGetResolver<Report> {

    @NonNull
    @Override
    public Report mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Report report = new Report();

        report.id = cursor.getString(cursor.getColumnIndex(ReportTable.ID_COLUMN));
        report.name = cursor.getString(cursor.getColumnIndex(ReportTable.NAME_COLUMN));
        // type and extension are copied as raw integers without any range check.
        report.type = cursor.getInt(cursor.getColumnIndex(ReportTable.TYPE_COLUMN));
        report.extension = cursor.getInt(cursor.getColumnIndex(ReportTable.EXTENSION_COLUMN));

        return report;
    }
}
