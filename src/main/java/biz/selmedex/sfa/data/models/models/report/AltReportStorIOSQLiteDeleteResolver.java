/*
 * Tells StorIO how to delete an AltReport, by removing the altReports row whose id matches the
 * object's id.
 */
package biz.selmedex.sfa.data.models.models.report;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class AltReportStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AltReport> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull AltReport altReport) {

        // The id is bound as a ? argument, and a report with no stored row deletes zero rows.
        return DeleteQuery.builder()
                .table(AltReportTable.NAME)
                .where(AltReportTable.ID_COLUMN+" = ?")
                .whereArgs(altReport.id)
                .build();
    }
}
