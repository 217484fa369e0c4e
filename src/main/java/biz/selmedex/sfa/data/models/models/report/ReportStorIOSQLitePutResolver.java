/*
 * Maps a Report to the reports table for StorIO puts. The update query's where clause on id
 * decides whether an existing row is updated or a new row is inserted with the content values.
 */
package biz.selmedex.sfa.data.models.models.report;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class ReportStorIOSQLitePutResolver extends DefaultPutResolver<Report> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Report report) {

        return InsertQuery.builder()
                .table(ReportTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Report report) {

        // Matching on id, the primary key, means repeated puts of the same report overwrite one
        // row.
        return UpdateQuery.builder()
                .table(ReportTable.NAME)
                .where(ReportTable.ID_COLUMN + " = ?")
                .whereArgs(report.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Report report) {

        // The capacity of 4 equals the four columns written below, id included.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put(ReportTable.ID_COLUMN, report.id);
        contentValues.put(ReportTable.NAME_COLUMN, report.name);
        contentValues.put(ReportTable.TYPE_COLUMN, report.type);
        contentValues.put(ReportTable.EXTENSION_COLUMN, report.extension);

        return contentValues;
    }
}
