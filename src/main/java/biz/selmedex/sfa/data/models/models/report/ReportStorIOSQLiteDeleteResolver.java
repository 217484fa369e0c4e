/*
 * Tells StorIO how to delete a Report, by removing the reports row whose id matches the object's
 * id.
 */
package biz.selmedex.sfa.data.models.models.report;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class ReportStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Report> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Report report) {

        // The id is bound as a ? argument rather than joined into the SQL text.
        return DeleteQuery.builder()
                .table(ReportTable.NAME)
                .where(ReportTable.ID_COLUMN+" = ?")
                .whereArgs(report.id)
                .build();
    }
}
