/*
 * Maps an AltReport to the altReports table for StorIO puts. The update query's id match decides
 * whether an existing row is updated or a new one is inserted from the content values. Because id
 * is the primary key, each id holds at most one row.
 */
package biz.selmedex.sfa.data.models.models.report;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class AltReportStorIOSQLitePutResolver extends DefaultPutResolver<AltReport> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull AltReport altReport) {

        // Only the table is named here; the values come from mapToContentValues.
        return InsertQuery.builder()
                .table(AltReportTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull AltReport altReport) {

        return UpdateQuery.builder()
                .table(AltReportTable.NAME)
                .where(AltReportTable.ID_COLUMN + " = ?")
                .whereArgs(altReport.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull AltReport altReport) {

        // Four columns are written, so the capacity is 4. id is written too, which gives an
        // inserted row its primary key.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put(AltReportTable.ID_COLUMN, altReport.id);
        contentValues.put(AltReportTable.NAME_COLUMN, altReport.name);
        contentValues.put(AltReportTable.TYPE_COLUMN, altReport.type);
        contentValues.put(AltReportTable.EXTENSION_COLUMN, altReport.extension);

        return contentValues;
    }
}
